package app.room

import androidx.compose.runtime.Composable
import com.bradetor.lantaren.room.dialog.UserSettingsDialog

class UserSettingsContent(
    private val kind: Int,
    private val dialog: UserSettingsDialog,
    private val viewModel: AdminViewModel,
    private val state: RoomPresenter
) {
    @Composable
    fun renderContent() {
        // Kind 2 wraps kind 1, which wraps kind 0, so the panel is nested inside both outer
        // layers.
        when (kind) {
            0 -> UserSettingsComposables.UserSettingsPanel(dialog.user, viewModel, state, null)
            1 -> androidx.compose.material3.w0_2.a(androidx.compose.foundation.layout.a_2.l(), null, z0.r_2.f, z0.r_2.c, 0.0f, null, { UserSettingsContent(0, dialog, viewModel, state).renderContent() }, 12586368, 114)
            else -> ThemedDialogContent(true, false, { UserSettingsContent(1, dialog, viewModel, state).renderContent() }, 390, 2)
        }
    }
}
