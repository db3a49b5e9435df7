package app.room

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.rememberNavigator
import app.room.action.AdminEnableMic
import app.room.action.ClickInvite
import app.room.action.ClickKickMic
import com.bradetor.lantaren.library.entities.OnlineUser

/** The moderation sheet of one user (UserSettingsDialog), written plainly: its first-commit content is not in the tree. */
object UserSettingsComposables {
    /**
     * For the room's owner and admins: set or cancel the admin, mute or unmute, kick out of the
     * room (AdminViewModel, "userVM"); hold onto or off a mic and switch the mic of the user's seat
     * (the room view model, "liveVM").
     */
    @Composable
    fun UserSettingsPanel(user: OnlineUser, viewModel: AdminViewModel, state: RoomPresenter, modifier: Modifier?) {
        val navigator = rememberNavigator()
        val card by viewModel.state.collectAsState()
        val room by state.state.collectAsState()
        // The card's user as the last action left it (role, mute), else the one the sheet opened with.
        val current = (card as UserDialogUiState).user?.takeIf { it.account == user.account } ?: user
        // The user's seat if they sit on one; null offers "hold onto mic" instead of "off mic" and
        // the mic switch.
        val seated = room.seats.firstOrNull { it.user?.account == user.account }?.user
        // A null mutedTime counts as not muted; any positive value counts as muted.
        val muted = (current.mutedTime ?: 0L) > 0L
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(current.nickname ?: "", fontSize = 17.sp)
            // Role 1 is admin here, and the event carries the wanted role: a tap on an admin
            // cancels the role, any other role sets it.
            Item(if (current.role == 1) "取消管理员" else "设为管理员") { viewModel.dispatch(ClickAdminEvent2(current.role != 1)) }
            Item(if (muted) "解除禁言" else "禁言") { viewModel.dispatch(ClickMuteUserEvent(!muted)) }
            Item("踢出房间") {
                viewModel.dispatch(AdminToggleEvent.SECONDARY)
                // The user is out: this sheet and their card close.
                val navigation = navigator.scene?.let { util.NavUtils.navigationScene(it) }
                // Without a scene, navigation is null and neither pop happens, so the sheet stays
                // open.
                navigation?.pop()
                navigation?.pop()
            }
            if (seated == null) {
                // Invites the current user, with the role and mute the last action left.
                Item("抱上麦") { state.dispatch(ClickInvite(current)) }
            } else {
                Item("抱下麦") { state.dispatch(ClickKickMic(seated)) }
                // closeWheat 1 is a closed mic, so the event asks to open it (true) then, and to
                // close it otherwise.
                Item(if (seated.closeWheat == 1) "开麦" else "闭麦") { state.dispatch(AdminEnableMic(seated, seated.closeWheat == 1)) }
            }
        }
    }

    /**
     * Padding comes after clickable, so the whole padded row is the tap target.
     */
    @Composable
    private fun Item(text: String, onClick: () -> Unit) {
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp))
    }
}
