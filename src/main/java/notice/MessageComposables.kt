package notice

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.core.LocalScene
import app.core.Navigator
import app.core.rememberNavigator
import app.notice.ComposeLambdas
import app.notice.ConversationAction
import app.notice.NoticeStore
import app.notice.ScreenState
import app.room.data.Conversation
import com.bytedance.scene.ktx.viewModels

/** The message tab's content (MessageScene): the first commit's block, app.notice.ComposeLambdas.contentLambdaOne. */
object MessageComposables {
    /**
     * JvmField makes content a static field, so Java reads it without a getter.
     */
    @JvmField
    val content: ComposableLambda = ComposeLambdas.contentLambdaOne
}

/**
 * The message tab's page (ui.ContentBlocks.BLOCK_ONE): the unread counts of the interaction and system notices
 * (rows that open their lists), then the IM conversations, newest first, each with its last message
 * and unread count; a conversation opens the chat with its peer. 全部已读 marks everything read,
 * 清空会话 deletes the listed conversations. The scene's NoticeStore holds the
 * state: on first show it starts, on each show it refreshes (conversations and counts), the last row
 * pages on.
 */
@Composable
internal fun MessageScreen() {
    // Needs a scene in LocalScene; outside one this throws NullPointerException.
    val scene = LocalScene.current!!
    // Keyed on the scene, so the store is looked up once per scene and not on every recomposition.
    val store = remember(scene) { scene.viewModels<NoticeStore>().value }
    // The cast requires the store's state to be a ScreenState; anything else throws
    // ClassCastException.
    val state = store.state.collectAsState().value as ScreenState
    val navigator = rememberNavigator()
    // Keyed on the store, so Start is sent once per store, not on every recomposition.
    LaunchedEffect(store) { store.dispatch(ConversationAction.Start) }
    // Each time the tab shows again (back from a chat or a notice list) the counts and conversations reload.
    DisposableEffect(scene) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) store.dispatch(ConversationAction.Refresh) }
        scene.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps a disposed tab from refreshing and keeps the
        // scene's lifecycle from holding the observer.
        onDispose { scene.lifecycle.removeObserver(observer) }
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            ComposeLambdas.contentLambdaTwo(currentComposer, 0)
            Row {
                Text("全部已读", Modifier.clickable { store.dispatch(ConversationAction.MarkAllRead) }.padding(end = 16.dp))
                Text("清空会话", Modifier.clickable { store.dispatch(ConversationAction.DeleteSelected) })
            }
        }
        NoticeRow("互动通知", state.userNoticeCount) { navigator.navigate("im/noticeList") }
        NoticeRow("系统通知", state.systemNoticeCount) { navigator.navigate("im/systemNoticeList") }
        // The empty view shows only once a refresh has finished with no conversations, not while
        // loading.
        if (state.list.isEmpty() && !state.refreshing) ComposeLambdas.contentLambdaThree(currentComposer, 0)
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            itemsIndexed(state.list) { index, item ->
                // The last row asks for the next page while the IM has more.
                if (index == state.list.size - 1 && state.hasMore && !state.refreshing) {
                    // Keyed on the list size, so a page is asked for once per length; a page that
                    // adds rows brings a new last row and a new key.
                    LaunchedEffect(state.list.size) { store.dispatch(ConversationAction.LoadFinished) }
                }
                // The cast requires every list item to be a Conversation.
                ConversationRow(item as Conversation, navigator)
            }
        }
    }
}

@Composable
private fun NoticeRow(title: String, unread: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title)
        // No badge at zero or below.
        if (unread > 0) Text(badge(unread))
    }
}

@Composable
private fun ConversationRow(conversation: Conversation, navigator: Navigator) {
    // A null or empty name falls back to the peer id, a null peer id to an empty string; the chat
    // gets the same name the row shows.
    val name = conversation.name?.takeIf { it.isNotEmpty() } ?: conversation.peerId.orEmpty()
    Row(Modifier.fillMaxWidth().clickable {
        navigator.navigate("im/chat", Bundle().apply {
            putString("id", conversation.peerId)
            putString("name", name)
            putInt("action", 0)
        })
    }.padding(16.dp, 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Column(Modifier.weight(1f)) {
            Text(name)
            Text(conversation.lastMessage.orEmpty())
        }
        // No badge at zero or below; over 99 shows as 99+.
        if (conversation.unreadCount > 0) Text(badge(conversation.unreadCount))
    }
}

/** An unread count as the badge shows it (over 99 as 99+). */
private fun badge(count: Int): String = if (count > 99) "99+" else count.toString()
