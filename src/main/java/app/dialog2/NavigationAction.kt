/*
 * Maps an integer kind to one navigation step when invoked. Kinds 0 and 1 open the browser route
 * with a Bundle holding a title and content key: "3" for the user agreement, matching
 * AgreementLoader, and "0" for the privacy policy. The other listed kinds open fixed routes or a
 * charge dialog, and any unlisted kind goes back.
 */
package app.dialog2

import android.os.Bundle
import app.core.Navigator
import com.bradetor.lantaren.library.dialog.ChargeDialog

class NavigationAction(
    val kind: Int,
    val navigator: Navigator
) : () -> kotlin.Unit {
    override operator fun invoke() = navigate()

    fun navigate() {
        when (kind) {
            0 -> {
                val bundle1 = Bundle()
                bundle1.putString("title", "用户服务协议")
                bundle1.putString("key", "3")
                navigator.navigate("main/browser", bundle1)
            }

            1 -> {
                val bundle2 = Bundle()
                bundle2.putString("title", "隐私政策")
                bundle2.putString("key", "0")
                navigator.navigate("main/browser", bundle2)
            }

            9 -> navigator.navigate("mine/certification")
            // Kinds 12 and 23 share this branch, each showing a newly created ChargeDialog.
            12, 23 -> navigator.showDialog(ChargeDialog())
            14 -> navigator.navigate("post/personDetail")
            15 -> navigator.navigate("mine/account")
            17 -> navigator.navigate("mine/earningDetail")
            18 -> navigator.navigate("mine/fans")
            19 -> navigator.navigate("mine/wealthRank")
            else -> navigator.back()
        }
    }
}
