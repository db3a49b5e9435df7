/*
 * Draws room content, or the room status, from a presenter and a navigator, with the saved changed
 * bits and defaults. Cases 0 and 1 make the same RoomContent call. Every other index calls
 * RoomStatus. The incoming flags argument is not used.
 */
package app.room

import app.compose.ChangedFlags
import app.compose.UiComposer
import app.core.Navigator
import app.helper.ViewModelHelper
import app.room.action.RoomPresenter
import app.login.JsonUtils

// Restarts the composable with the captured arguments when its scope recomposes.
class StatusComposable(private val roomState: RoomPresenter, private val viewModel: Navigator, private val changed: Int, private val defaults: Int, private val caseIndex: Int) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // The stored changed bits get bit 0 set before ChangedFlags.update. For example,
                // changed 8 becomes 9 and changed 1 stays 1.
                JsonUtils.RoomContent(roomState,viewModel, composer, ChangedFlags.update(changed or 1), defaults)
            }

            1 -> { JsonUtils.RoomContent(roomState,viewModel, composer, ChangedFlags.update(changed or 1), defaults) }
            else -> {
                ViewModelHelper.RoomStatus(roomState,viewModel, composer, ChangedFlags.update(changed or 1), defaults)
            }
        }
    }
}
