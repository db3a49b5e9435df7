/*
 * A no-argument menu callback bound to one user. Kinds 0 and 1 open a user dialog or a settings
 * dialog through show. Kinds 2, 3 and any other kind open a route through navigate with a Bundle
 * of arguments.
 */
package app.room

import android.os.Bundle
import app.core.NavigatorHolder
import app.util.JsonHelper
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.room.dialog.UserDialog
import com.bradetor.lantaren.room.dialog.UserSettingsDialog

class UserMenuAction(
    val dispatcher: NavigatorHolder,
    val user: OnlineUser,
    val kind: Int,
) : () -> Unit {
    fun dispatch() {
        when (kind) {
            0 -> dispatcher.show(UserDialog(user.account))
            1 -> dispatcher.show(UserSettingsDialog(user))
            2 -> {
                val bundle = Bundle()
                // The whole user object is serialised to bytes here, whereas the other routes
                // receive only the account string.
                bundle.putByteArray("user", JsonHelper.toBytes(user))
                dispatcher.navigate("room/giftGallery", bundle)
            }
            3 -> {
                val bundle = Bundle()
                bundle.putString("userId", user.account)
                dispatcher.navigate("post/personDetail", bundle)
            }
            else -> {
                // The report route gets a dark flag, type 3, the account as reportId and a
                // prefilled message containing the nickname; it is also the only navigate call
                // here that passes a third argument.
                val bundle = Bundle()
                bundle.putBoolean("dark", true)
                bundle.putInt("type", 3)
                bundle.putString("reportId", user.account)
                bundle.putString("des", "举报 ${user.nickname} 用户已提交，我们将在2小时内进行处理")
                dispatcher.navigate("mine/report", bundle, 1)
            }
        }
    }

    override fun invoke() {
        dispatch()
    }
}
