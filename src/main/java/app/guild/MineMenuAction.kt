/*
 * Turns a menu entry's index into one navigator call: a route name, a route plus a Bundle of
 * arguments, the customer-service dialog, or a placeholder screen. The index is fixed at
 * construction, so each instance always performs the same step when invoked.
 */
package app.guild

import android.os.Bundle

import app.core.Navigator
import com.bradetor.lantaren.library.dialog.CustomerServiceDialog

/** Opens the route, dialog or placeholder picked by [index]. */
class HomeMenuAction(
    private val index: Int,
    private val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        val nav = navigator
        // Indices 2, 3, 6, 8, 23, 26, 27 and 28 call openPlaceholder explicitly, and the else
        // branch sends every other value, such as -1 or 29, there too.
        when (index) {
            0 -> nav.navigate("mine/guildSearch")
            1 -> nav.navigate("mine/signing")
            2 -> nav.openPlaceholder()
            3 -> nav.openPlaceholder()
            // Entries 4 and 5 open the browser route: the user agreement (key "3") and the privacy policy ("0").
            4 -> {
                val b = Bundle().apply {
                    putString("title", "用户服务协议")
                    putString("key", "3")
                }
                nav.navigate("main/browser", b)
            }
            5 -> {
                val b = Bundle().apply {
                    putString("title", "隐私政策")
                    putString("key", "0")
                }
                nav.navigate("main/browser", b)
            }
            6 -> nav.openPlaceholder()
            7 -> nav.navigate("mine/decoration")
            8 -> nav.openPlaceholder()
            9 -> nav.navigate("mine/task")
            10 -> nav.navigate("mine/settings")
            // Entry 11 is the only route under "post/"; entries 4 and 5 use "main/", and all other
            // routes use "mine/".
            11 -> nav.navigate("post/changeUserInfo")
            12 -> nav.navigate("mine/friends")
            13 -> nav.navigate("mine/attention")
            14 -> nav.navigate("mine/fans")
            15 -> nav.navigate("mine/visitors")
            16 -> nav.navigate("mine/guildList")
            17 -> nav.navigate("mine/level")
            // Entries 17 and 18 share the "mine/level" route; 18 adds tabIndex 1 to the Bundle,
            // while 17 sends no arguments.
            18 -> {
                val b = Bundle().apply { putInt("tabIndex", 1) }
                nav.navigate("mine/level", b)
            }
            19 -> nav.navigate("mine/anchorCenter")
            20 -> nav.navigate("mine/mall")
            21 -> nav.navigate("mine/bag")
            // A new dialog instance is built on each invocation.
            22 -> nav.showDialog(CustomerServiceDialog())
            23 -> nav.openPlaceholder()
            24 -> nav.navigate("mine/updatePassword")
            25 -> nav.navigate("mine/certification")
            26 -> nav.openPlaceholder()
            27 -> nav.openPlaceholder()
            28 -> nav.openPlaceholder()
            else -> nav.openPlaceholder()
        }
    }
}
