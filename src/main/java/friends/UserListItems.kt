/*
 * Item content for a lazy list: it renders the entry at the given index as one of three user types
 * chosen by mode. Each item gets a click action bound to navigator and that user.
 */
package friends

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.core.Navigator
import onlineuser.UserDialogAction
import com.bradetor.lantaren.library.entities.BasicUserInfo
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.RoomUser
import common.renderOnlineUser
import common.renderRoomUser
import userinfo.UserInfoAction
import util.renderBasicUser

/**
 * items is untyped, so each mode relies on every element having the type its branch casts to. A
 * mismatch throws ClassCastException, and an index outside the list throws
 * IndexOutOfBoundsException.
 */
class UserListItems(
    val mode: Int,
    val navigator: Navigator,
    val items: List<*>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        when (mode) {
            0 -> {
                val index = p2
                // Basic users get a UserInfoAction of mode 2, while the other branches use
                // UserDialogAction.
                val basicItem = items[index] as BasicUserInfo
                renderBasicUser(
                    basicItem,
                    UserInfoAction(navigator, basicItem, 2),
                    p3,
                    0
                )
                Unit
            }

            1 -> {
                val index = p2

                val onlineUser = items[index] as OnlineUser
                // Online users use UserDialogAction mode 0 and room users mode 1, so one action
                // type serves both.
                renderOnlineUser(
                    onlineUser,
                    UserDialogAction(navigator, onlineUser, 0),
                    p3,
                    8
                )
                Unit
            }

            else -> {
                val row = p2

                val roomUser = items[row] as RoomUser
                // Only the room-user renderer also receives the row index.
                renderRoomUser(
                    roomUser,
                    row,
                    UserDialogAction(navigator, roomUser, 1),
                    p3,
                    0
                )
                Unit
            }
        }
    }
}
