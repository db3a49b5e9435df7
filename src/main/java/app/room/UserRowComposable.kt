/*
 * Draws the action buttons for an online user with the user, admin view model, presenter and
 * navigator it captured. The changed bits get bit 0 set before ChangedFlags.update, and defaults
 * pass through unchanged.
 */
package app.room

import app.compose.ChangedFlags
import app.compose.UiComposer
import app.core.Navigator
import app.room.action.RoomPresenter
import app.ui.user.UserComposables
import com.bradetor.lantaren.library.entities.OnlineUser

// Restarts the composable with the captured arguments when its scope recomposes.
class UserRowComposable(private val user: OnlineUser, private val manager: AdminViewModel, private val roomState: RoomPresenter, private val viewModel: Navigator, private val changed: Int, private val defaults: Int, private val caseIndex: Int) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, flags: Int) {
        // The only branch is else, so every caseIndex makes the same OnlineUserActions call. The
        // incoming flags are ignored.
        when (caseIndex) {
            else -> {
                UserComposables.OnlineUserActions(user, manager,roomState,viewModel, composer, ChangedFlags.update(changed or 1), defaults)
            }
        }
    }
}
