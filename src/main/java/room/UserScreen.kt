/*
 * Draws a room's user card from the activity-scoped AdminViewModel's UserDialogUiState, while the
 * room presenter's state decides whether the viewer may manage that user. Until a user is loaded,
 * only a loading line shows. Follow and report are hidden on one's own card, and gift wall,
 * profile, report and manage each run a UserMenuAction with the navigator, the user and the
 * numbers 2, 3, 4 and 1.
 */
package room

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.AppSession
import app.core.rememberNavigator
import app.room.AdminToggleEvent
import app.room.AdminViewModel
import app.room.UserDialogUiState
import app.room.UserMenuAction
import app.room.action.RoomPresenter

/**
 * The user card (written plainly: the first commit's content is not in the tree): the user's name,
 * number and role in the room, 关注/已关注 (follow toggle), 礼物墙 (gift wall), 主页 (profile page),
 * 举报 (report) and, for the room's owner and admins, 管理 (UserSettingsDialog).
 */
@Composable
fun UserScreen(presenter: RoomPresenter) {
    val navigator = rememberNavigator()
    val userVm: AdminViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val card by userVm.state.collectAsState()
    val room by presenter.state.collectAsState()
    val user = (card as UserDialogUiState).user
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (user == null) {
            Text("加载中…")
            // return@Column leaves only the column's content lambda, so the rest of the card is
            // skipped, not the whole function.
            return@Column
        }
        val me = user.account == AppSession.CHINA_CONFIG.userId
        Text(user.nickname ?: "", fontSize = 17.sp)
        // Role 0 adds the owner tag and role 1 the admin tag; a mutedTime above 0 adds the muted
        // tag, and a null one counts as 0.
        Text("ID:${user.account}" + when (user.role) { 0 -> "  房主"; 1 -> "  管理员"; else -> "" } +
            if ((user.mutedTime ?: 0L) > 0L) "  禁言中" else "", fontSize = 12.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null follow value counts as not followed, so the follow label shows.
            if (!me) Text(if (user.follow == true) "已关注" else "关注", Modifier.clickable { userVm.dispatch(AdminToggleEvent.PRIMARY) })
            Text("礼物墙", Modifier.clickable { UserMenuAction(navigator, user, 2)() })
            Text("主页", Modifier.clickable { UserMenuAction(navigator, user, 3)() })
            if (!me) Text("举报", Modifier.clickable { UserMenuAction(navigator, user, 4)() })
            // Without room detail the viewer counts as role 2, so manage stays hidden. A viewer of
            // role 0 or 1 sees it, but never on their own card or the owner's; for example, an
            // admin viewing another admin sees it.
            val role = room.roomDetail?.role ?: 2
            if (!me && role <= 1 && user.role != 0) Text("管理", Modifier.clickable { UserMenuAction(navigator, user, 1)() })
        }
    }
}
