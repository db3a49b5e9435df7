/*
 * Shows the room's people in two tabs under a back button. Three view models are taken from the
 * hosting activity. RoomPresenter supplies the room detail. Once that detail exists, its id starts
 * loading both RouteTarget's online list and ContributionViewModel's contributors. The selected
 * tab is local state that picks which list is collected and drawn. Each row opens a UserDialog for
 * the row's account. In the online tab, managers also get an invite action that goes back through
 * RouteTarget.
 */
package com.bradetor.lantaren.room.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.AppSession
import app.core.Navigator
import app.core.rememberNavigator
import app.room.ClickInviteEvent
import app.room.InitRoomEvent
import app.room.OnlineListUiState
import app.room.RouteTarget
import app.room.action.RoomPresenter
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.RoomUser
import com.bradetor.lantaren.room.dialog.UserDialog
import com.bytedance.scene.Scene

/**
 * Written plainly (the first commit's content, onlineuser.OnlineUserListContent, needs shrunk
 * Compose names and the paging classes it names, which are not in the tree): a title bar with the
 * two tabs 在线用户 (RouteTarget: live_room/user_online) and 贡献榜 (ContributionViewModel:
 * homepage/wealth_leaderboard_livestream), and their rows.
 */
@Composable
fun OnlineUserListScreen(scene: Scene) {
    val navigator = rememberNavigator()
    // Scoping the view models to the activity, not to this composable, keeps them alive across
    // this scene and shares them with anything else that asks the same activity for them.
    val activity = navigator.activity() as androidx.activity.ComponentActivity
    val room: RoomPresenter = viewModel(viewModelStoreOwner = activity)
    val online: RouteTarget = viewModel(viewModelStoreOwner = activity)
    val contribution: ContributionViewModel = viewModel(viewModelStoreOwner = activity)
    // roomDetail is null until the room is loaded; both lists stay empty until then.
    val detail = room.state.collectAsState().value.roomDetail
    var tab by remember { mutableIntStateOf(0) }
    // Keyed on the room id: it runs again only when the id changes. While detail is null it does
    // nothing.
    LaunchedEffect(detail?.liveRoomId) {
        if (detail != null) {
            online.dispatch(InitRoomEvent(detail.liveRoomId, detail.liveRoomGroupId))
            contribution.dispatch(ContributionViewModel.Load(detail.liveRoomId))
        }
    }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("返回", Modifier.clickable { navigator.back() }.padding(end = 16.dp))
            listOf("在线用户", "贡献榜").forEachIndexed { index, title ->
                Text(title, Modifier.clickable { tab = index }.padding(horizontal = 12.dp), fontSize = 16.sp,
                    color = if (tab == index) Color(0xFF8B5CF6) else Color.Gray)
            }
        }
        // A missing detail or role defaults to 2, so it is not a manager. Role 0 (owner) and role
        // 1 (admin) give true: role 1 → 1 <= 1 → manager.
        val manager = (detail?.role ?: 2) <= 1
        if (tab == 0) {
            // Only the selected tab's flow is collected. Switching tabs starts collecting the
            // other list, whose data was already requested by the effect above.
            val state by online.state.collectAsState()
            @Suppress("UNCHECKED_CAST")
            OnlineUsers((state as OnlineListUiState).items as List<OnlineUser>, manager, navigator, online)
        } else {
            val state by contribution.state.collectAsState()
            Contributors(state.list, navigator)
        }
    }
}

/** The users in the room: a tap opens the card; an owner or admin holds one onto a mic (抱上麦). */
@Composable
private fun OnlineUsers(users: List<OnlineUser>, manager: Boolean, navigator: Navigator, online: RouteTarget) {
    LazyColumn {
        items(users) { user ->
            Row(Modifier.fillMaxWidth().clickable { navigator.show(UserDialog(user.account)) }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The role suffix follows the same numbering as the manager check: 0 is the owner,
                // 1 is an admin, anything else adds nothing.
                Text((user.nickname ?: "") + when (user.role) { 0 -> " 房主"; 1 -> " 管理员"; else -> "" }, Modifier.weight(1f))
                // Seat 1 marks a user already on a mic: they get the "麦上" label and never the
                // invite.
                if (user.seat == 1) {
                    Text("麦上", color = Color.Gray, fontSize = 12.sp)
                } else if (manager && user.account != AppSession.CHINA_CONFIG.userId) {
                    Text("抱上麦", Modifier.clickable { online.dispatch(ClickInviteEvent(user)) }, color = Color(0xFF8B5CF6))
                }
            }
        }
    }
}

/** The room's contributors, most diamonds first; a tap opens the card. */
@Composable
private fun Contributors(users: List<RoomUser>, navigator: Navigator) {
    // The placeholder sits above an empty LazyColumn rather than replacing it.
    if (users.isEmpty()) Text("暂无数据", Modifier.padding(16.dp), color = Color.Gray)
    LazyColumn {
        items(users) { user ->
            Row(Modifier.fillMaxWidth().clickable { navigator.show(UserDialog(user.userAccount)) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                Text(user.userNickname ?: "", Modifier.weight(1f))
                // A null total shows as "0 钻石".
                Text("${user.totalDiamond ?: 0} 钻石", color = Color.Gray, fontSize = 12.sp)
            }
        }
    }
}
