/*
 * Shows the system notices held by the RoomHost view model of the current scene. It asks for the
 * first page when first composed, shows a load-more button while hasMore is set, and lets each row
 * open to show its text. Tapping a row whose noticeStatus is not 1 dispatches EnterRoom with that
 * notice, and the 未读 tag is read from noticeStatus in the state.
 */
package systemnotice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.LocalScene
import app.room.control.EnterRoom
import app.room.control.RoomActionTask
import app.room.control.RoomHost
import com.bradetor.lantaren.library.entities.SystemNotice
import com.bytedance.scene.ktx.viewModels

/**
 * The system notices page (SystemNoticeListScene): the notices, newest first, unread ones marked
 * 未读; a tapped notice shows its text and is marked read.
 */
object SystemNoticeScreens {
    private val screen: @Composable () -> Unit = { SystemNoticeListScreen() }

    /**
     * Wraps the screen as a restartable composable lambda under a fixed key, for callers that take
     * a ComposableLambda.
     */
    @JvmField
    val systemNoticeList: ComposableLambda = composableLambdaInstance(0x51e7c0d, true, screen)
}

@Composable
private fun SystemNoticeListScreen() {
    // The !! throws if no scene is provided through LocalScene.
    val scene = LocalScene.current!!
    // Keying remember on scene keeps the same RoomHost across recompositions and looks it up again
    // only when the scene changes.
    val host = remember(scene) { scene.viewModels<RoomHost>().value }
    val state = host.state.collectAsState().value
    // Keyed on host, the first request, RoomActionTask with 0, runs once per host and not on every
    // recomposition.
    LaunchedEffect(host) { RoomActionTask(host, 0)() }
    Column(Modifier.fillMaxSize()) {
        Text("系统通知", Modifier.padding(16.dp))
        // The empty message shows only when the list is empty and no refresh is running, so it
        // does not show while the first page is still loading.
        if (state.list.isEmpty() && !state.refreshing) Text("暂无通知", Modifier.padding(16.dp))
        // weight(1f) gives the list all the height left below the title.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(state.list) { notice -> SystemNoticeRow(notice, host) }
            // RoomActionTask with 1 is itself the button's onClick, so each tap invokes it once.
            if (state.hasMore) item { TextButton(RoomActionTask(host, 1)) { Text("加载更多") } }
        }
    }
}

@Composable
private fun SystemNoticeRow(notice: SystemNotice, host: RoomHost) {
    // open belongs to this row alone and resets when the row leaves composition.
    var open by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().clickable {
        open = !open
        // The dispatch runs on every tap while noticeStatus is not 1, including a tap that closes
        // the row.
        if (notice.noticeStatus != 1) host.dispatch(EnterRoom(notice))
    }.padding(16.dp, 8.dp)) {
        Text(notice.noticeTitle.orEmpty() + if (notice.noticeStatus != 1) " 未读" else "")
        if (open) Text(notice.noticeContent.orEmpty())
        Text(notice.createTime.orEmpty())
    }
}
