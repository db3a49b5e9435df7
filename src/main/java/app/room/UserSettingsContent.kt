/*
 * Renders the user settings panel at one of three nesting depths: kind 0 is the bare panel, kind 1
 * wraps it in a Surface, and any other kind puts the kind 1 content inside ThemedDialogContent.
 * Outer kinds build a new instance with a lower kind and render it.
 */
package app.room

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.ui.dialog.ThemedDialog.ThemedDialogContent
import com.bradetor.lantaren.room.dialog.UserSettingsDialog

class UserSettingsContent(
    private val dialog: UserSettingsDialog,
    private val viewModel: AdminViewModel,
    private val state: liveroom.PhoneViewModel,
    private val kind: Int,
) : composables.DialogContent {
    @Composable
    override fun renderContent() {
        when (kind) {
            // state must be a RoomPresenter here, or the cast throws during composition.
            0 -> UserSettingsComposables.UserSettingsPanel(dialog.user, viewModel, state as RoomPresenter, null)
            1 -> Surface { UserSettingsContent(dialog, viewModel, state, 0).renderContent() }
            else -> ThemedDialogContent(true, false) { UserSettingsContent(dialog, viewModel, state, 1).renderContent() }
        }
    }
}
