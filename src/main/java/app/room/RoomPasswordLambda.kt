/*
 * Runs one room action picked by caseIndex. Case 0 opens a "set room password" dialog whose
 * callback is RoomPasswordCallback case 0, without dismissing anything first. Case 1 and every
 * other index dismiss the current dialog, then dispatch either the add-friend or the kick-user
 * event to the presenter.
 */
package app.room

import app.core.BaseViewModel
import app.core.Navigator
import app.room.action.RoleInlineHelp
import app.room.action.RoomPresenter
import com.bradetor.lantaren.room.dialog.RoomPasswordDialog

class RoomPasswordLambda(private val viewModel: Navigator, private val roomState: RoomPresenter, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.showDialog(RoomPasswordDialog("设置房间密码", RoomPasswordCallback(roomState, 0)))
            }
            1 -> {
                viewModel.dismissDialog()
                BaseViewModel.dispatchEvent(roomState,RoleInlineHelp.OnAddFriendClick)
            }
            else -> {
                viewModel.dismissDialog()
                BaseViewModel.dispatchEvent(roomState,RoleInlineHelp.OnKickUserClick)
            }
        }
    }
}
