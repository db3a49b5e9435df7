package room

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.rememberNavigator
import app.room.RoomActionSender
import app.room.RoomSettingsUiState
import app.room.StreamViewModel
import app.room.action.ClickLock
import app.room.action.RoomPresenter
import com.bradetor.lantaren.library.entities.GuildMember
import com.bradetor.lantaren.room.dialog.AdminListDialog
import com.bradetor.lantaren.room.dialog.ApplyListDialog
import com.bradetor.lantaren.room.dialog.KickListDialog
import com.bradetor.lantaren.room.dialog.MuteListDialog

/**
 * The room settings sheet (RoomSettingsDialog; written plainly: the first commit's content is not
 * in the tree), for the room's owner and admins: the room's sound and gift animations
 * (RoomActionSender 0-3), its password (lock with one, RoomActionSender 4 unlocks), clearing the heart
 * values (5), and the lists it opens: seat applications (OpenDialogAction 12), admins, kicked and
 * muted users (DialogNavigation 20-22, which close the sheet first). The members of a guild room
 * (StreamViewModel) follow when there are any.
 */
@Composable
fun RoomSettingsScreen(presenter: RoomPresenter) {
    val room by presenter.state.collectAsState()
    val navigator = rememberNavigator()
    val members = viewModel<StreamViewModel>(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
        .state.collectAsState().value as RoomSettingsUiState
    // Only lock == 1 counts as locked. Without the room detail, the lock option shows.
    val locked = room.roomDetail?.lock == 1
    // null means no password field. An empty string opens the field.
    var password by remember { mutableStateOf<String?>(null) }
    // item returns a composable, so each call site invokes it at once with ().
    fun item(text: String, onClick: () -> Unit) =
        @Composable { Text(text, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) }
    // DialogNavigation 19-22: the list opens over the room and the sheet closes.
    fun list(dialog: com.bytedance.scene.Scene): () -> Unit = {
        navigator.showDialog(dialog)
        navigator.scene?.let { util.NavUtils.navigationScene(it)?.remove(it) }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("房间设置", fontSize = 17.sp)
        // The label names what the tap does: 0 turns the sound back on, 1 mutes.
        item(if (room.muted) "开声音" else "静音", RoomActionSender(presenter, if (room.muted) 0 else 1))()
        // 2 turns gift animations off and 3 turns them on, matching the label.
        item(if (room.animationEnabled) "关闭礼物特效" else "开启礼物特效", RoomActionSender(presenter, if (room.animationEnabled) 2 else 3))()
        if (locked) {
            item("解锁房间", RoomActionSender(presenter, 4))()
        } else if (password == null) {
            // Opens the password field instead of locking at once.
            item("上锁房间") { password = "" }()
        } else {
            Row {
                TextField(password ?: "", { password = it }, Modifier.weight(1f), placeholder = { Text("房间密码") }, singleLine = true)
                Text("确定", modifier = Modifier.clickable {
                    // Sends the password as typed, then closes the field.
                    presenter.dispatch(ClickLock(true, password))
                    password = null
                }.padding(12.dp))
            }
        }
        item("清空心动值", RoomActionSender(presenter, 5))()
        // The apply list opens over the sheet without closing it, unlike the three lists below.
        item("上麦申请") { navigator.showDialog(ApplyListDialog()) }()
        item("管理员", list(AdminListDialog()))()
        item("踢出列表", list(KickListDialog()))()
        item("禁言列表", list(MuteListDialog()))()
        @Suppress("UNCHECKED_CAST")
        val guildMembers = members.list as List<GuildMember>
        // Names are joined with 、. A missing nickname leaves an empty slot between them.
        if (guildMembers.isNotEmpty()) Text("公会成员：" + guildMembers.joinToString("、") { it.nickname ?: "" }, fontSize = 12.sp)
    }
}
