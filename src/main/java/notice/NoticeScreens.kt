/*
 * Renders the interaction-notice list from NoticeViewModel's state and routes taps. The screen
 * lambda is wrapped as a ComposableLambda field for Java callers. On entering composition the
 * screen sends Refresh. The list shows a row per notice, plus a load-more button while hasMore
 * holds. A tap marks an unread notice read and then navigates by the notice's type.
 */
package notice

import android.os.Bundle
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
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.LocalScene
import app.core.Navigator
import app.core.rememberNavigator
import app.notice.NoticeListEvent
import app.notice.NoticeViewModel
import app.notice.OpenNoticeEvent
import com.bradetor.lantaren.library.entities.UserNotice
import com.bytedance.scene.ktx.viewModels

/**
 * The interaction notices page (NoticeListScene): likes, comments, follows and visits, newest
 * first, unread ones marked 未读; a notice opens what it is about (a post, the fans, the visitors).
 */
object NoticeScreens {
    private val screen: @Composable () -> Unit = { NoticeListScreen() }

    /**
     * composableLambdaInstance wraps screen under a fixed key with tracking on, so it can go
     * wherever a ComposableLambda is expected.
     */
    @JvmField
    val noticeList: ComposableLambda = composableLambdaInstance(0x2c1f0a1, true, screen)
}

@Composable
private fun NoticeListScreen() {
    val scene = LocalScene.current!!
    // Keyed on scene, so the view-model lookup happens once per scene, not on each recomposition.
    val vm = remember(scene) { scene.viewModels<NoticeViewModel>().value }
    val state = vm.state.collectAsState().value
    val navigator = rememberNavigator()
    // Keyed on vm, so Refresh is sent when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(vm) { vm.send(NoticeListEvent.Refresh) }
    Column(Modifier.fillMaxSize()) {
        Text("互动通知", Modifier.padding(16.dp))
        // The empty hint is held back while refreshing, so it does not show before the first page
        // arrives.
        if (state.list.isEmpty() && !state.refreshing) Text("暂无通知", Modifier.padding(16.dp))
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(state.list) { notice -> NoticeRow(notice) { open(notice, vm, navigator) } }
            // Paging is manual here: the extra item exists only while hasMore is true, and each
            // tap sends LoadMore.
            if (state.hasMore) item { TextButton({ vm.send(NoticeListEvent.LoadMore) }) { Text("加载更多") } }
        }
    }
}

@Composable
private fun NoticeRow(notice: UserNotice, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp)) {
        // Any status other than 1 counts as unread; for example, status 0 appends " 未读" after the
        // nickname and content.
        Text("${notice.nickname.orEmpty()} ${notice.content.orEmpty()}" + if (notice.status != 1) " 未读" else "")
        Text(notice.createTime.orEmpty())
    }
}

/**
 * A tapped notice: an unread one is marked read; a like, comment or reply (types 1 to 3) opens its
 * post, a follow (4) the fans, a visit (5) the visitors.
 */
private fun open(notice: UserNotice, vm: NoticeViewModel, navigator: Navigator) {
    // The read event is sent before navigating; a notice with status 1 sends nothing.
    if (notice.status != 1) vm.send(OpenNoticeEvent(notice))
    when (notice.type) {
        // A post notice with a null noticeObjId navigates nowhere; types outside 1 to 5 fall
        // through and do nothing.
        1, 2, 3 -> notice.noticeObjId?.let { navigator.navigate("post/detail", Bundle().apply { putString("dynamicId", it) }) }
        4 -> navigator.navigate("mine/fans")
        5 -> navigator.navigate("mine/visitors")
    }
}
