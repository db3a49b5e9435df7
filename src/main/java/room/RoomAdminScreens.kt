package room

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.room.AcceptEvent
import app.room.AdminListDialogState
import app.room.AdminState
import app.room.ClickAdminEvent
import app.room.ClickMuteEvent
import app.room.CloseEvent
import app.room.GroupToggleEvent
import app.room.GroupViewModel
import app.room.InitStateEvent
import app.room.KickListUiState
import app.room.LiveRoomViewModel
import app.room.MuteListUiState
import app.room.RoomInitViewModel
import app.room.RoomPanelViewModel
import app.room.RoomToggleEvent
import app.room.action.RoomPresenter
import com.bradetor.lantaren.library.entities.OnlineUser
import liveroom.PhoneViewModel

/*
 * The room management sheets' content (written plainly: the first commit's content is not in the
 * tree): the room's admins, kicked and muted users and seat applications, each list in the
 * activity's view model that its dialog starts.
 */

/** One user of a list: the nickname, what the list says of them, and the list's action (read with the user's name). */
@Composable
private fun UserRow(user: OnlineUser, note: String?, action: String?, onAction: () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Falls back to the account, then to nothing, when the nickname is missing.
        Text(user.nickname ?: user.account ?: "", modifier = Modifier.weight(1f))
        if (note != null) Text(note, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 8.dp))
        // The action is read out with the nickname, so each row's button can be told apart.
        if (action != null) Text(action, modifier = Modifier.semantics { contentDescription = user.nickname ?: "" }.clickable(onClick = onAction).padding(6.dp))
    }
}

@Composable
private fun UserList(title: String, users: List<OnlineUser>, loading: Boolean, more: (() -> Unit)?, row: @Composable (OnlineUser) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontSize = 17.sp)
        // While loading, an empty list shows 加载中… instead of 暂无数据. Loaded rows show with neither.
        if (loading && users.isEmpty()) Text("加载中…", modifier = Modifier.padding(vertical = 8.dp))
        else if (users.isEmpty()) Text("暂无数据", modifier = Modifier.padding(vertical = 8.dp))
        LazyColumn {
            items(users) { row(it) }
            // The 加载更多 row shows only when more is given.
            if (more != null) item { Text("加载更多", modifier = Modifier.fillMaxWidth().clickable(onClick = more).padding(vertical = 10.dp)) }
        }
    }
}

/** The room's admins (AdminListDialog): 取消管理 takes a user's admin role away. */
@Composable
fun AdminListScreen() {
    val vm: RoomPanelViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state = vm.state.collectAsState().value as AdminListDialogState
    @Suppress("UNCHECKED_CAST")
    UserList("管理员", state.list as List<OnlineUser>, state.refreshing, if (state.hasMore) ({ vm.dispatch(RoomToggleEvent.open) }) else null) { user ->
        UserRow(user, null, "取消管理") { vm.dispatch(ClickAdminEvent(user)) }
    }
}

/** The users kicked out of the room whose kick still runs (KickListDialog). */
@Composable
fun KickListScreen() {
    // The activity's view model, the one KickListDialog fills, not a new one for this screen.
    val vm: GroupViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state = vm.state.collectAsState().value as KickListUiState
    @Suppress("UNCHECKED_CAST")
    UserList("踢出列表", state.list as List<OnlineUser>, state.refreshing, if (state.hasMore) ({ vm.dispatch(GroupToggleEvent.off) }) else null) { user ->
        UserRow(user, "已踢出", null)
    }
}

/** The room's muted users (MuteListDialog): 取消禁言 lifts a user's mute. */
@Composable
fun MuteListScreen() {
    val vm: RoomInitViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state = vm.state.collectAsState().value as MuteListUiState
    @Suppress("UNCHECKED_CAST")
    UserList("禁言列表", state.list as List<OnlineUser>, state.refreshing, null) { user ->
        UserRow(user, null, "取消禁言") { vm.dispatch(ClickMuteEvent(user)) }
    }
}

/** ApplyListDialog's content: the room's seat applications (LiveRoomViewModel). */
object ApplyListScreen {
    @JvmStatic
    fun content(presenter: PhoneViewModel): ComposableLambda =
        composableLambdaInstance(-472_621_264, true, @Composable { ApplyList(presenter as RoomPresenter) })
}

/** Who applied for a seat, and on which: 同意 puts them on it, 移除 drops the application. */
@Composable
fun ApplyList(presenter: RoomPresenter) {
    val vm: LiveRoomViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state = vm.state.collectAsState().value as AdminState
    val room by presenter.state.collectAsState()
    val detail = room.roomDetail
    // Keyed on the room id: the list loads once per room and reloads only when the room changes.
    // Nothing loads until the detail arrives.
    LaunchedEffect(detail?.liveRoomId) {
        // A missing group id is sent as an empty string.
        if (detail != null) vm.dispatch(InitStateEvent(detail.liveRoomId, detail.liveRoomGroupId ?: ""))
    }
    UserList("上麦申请", state.items, state.refreshing, if (state.hasMore) ({ vm.dispatch(app.room.ResetEvent.second) }) else null) { user ->
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // The note shows the seat as N号麦, or nothing when there is no seat number.
                UserRow(user, user.seatNumber?.let { "${it}号麦" }, "同意") { vm.dispatch(AcceptEvent(user)) }
            }
            // 移除 sits outside UserRow, so it carries the same nickname label as 同意.
            Text("移除", modifier = Modifier.semantics { contentDescription = user.nickname ?: "" }.clickable { vm.dispatch(CloseEvent(user)) }.padding(6.dp))
        }
    }
}
