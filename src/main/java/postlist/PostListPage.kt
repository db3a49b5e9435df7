package postlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.list.PostListScene
import com.bradetor.lantaren.post.list.openVideo
import app.im.RoomLambda
import com.bradetor.lantaren.library.dialog.GiftDialog
import refresh.LocalLoadMore

/** One feed tab as the pager shows it: its title and the posts loaded so far. */
class FeedTab(val title: String, val posts: List<Post>)

/**
 * The posts of one tab, newest first as the server sends them: author, text, its pictures or video,
 * like count, a tip (礼物) and a follow button; the last item asks the surrounding RefreshLayout for the next page.
 */
@Composable
fun PostListPage(tab: FeedTab, listState: LazyListState, callbacks: PostCallbacks) {
    /**
     * An empty tab shows 暂无动态 and no list, so load more is never asked for.
     */
    if (tab.posts.isEmpty()) {
        Text("暂无动态", modifier = Modifier.padding(16.dp))
        return
    }
    val loadMore = LocalLoadMore.current
    val navigator = rememberNavigator()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        itemsIndexed(tab.posts) { index, post ->
            if (index == tab.posts.lastIndex) LaunchedEffect(tab.posts.size) { loadMore() }
            Column(modifier = Modifier.fillMaxWidth().clickable { callbacks.onOpen(post) }.padding(16.dp, 8.dp)) {
                Row {
                    // A post without an account hands "" to onUser.
                    Text(post.nickname ?: "", modifier = Modifier.clickable { callbacks.onUser(post.account ?: "") })
                    TextButton(onClick = { callbacks.onFollow(post) }) { Text(if (post.follow == true) "已关注" else "关注") }
                }
                Text(post.headline ?: "")
                @Suppress("UNCHECKED_CAST")
                val media = (post.pictureList ?: emptyList<String>()) as List<String>
                if (media.isNotEmpty()) {
                    // A video post (type 3) plays full screen; pictures open at the first.
                    TextButton(onClick = { if (post.type == 3) navigator.openVideo(post) else callbacks.onImages(media) }) {
                        Text(if (post.type == 3) "视频" else "图片 ${media.size}")
                    }
                }
                Row {
                    TextButton(onClick = { callbacks.onPraise(post) }) { Text("赞 ${post.likeSize ?: 0}") }
                    // A tip: the gift panel for the post's author; what is sent goes to the feed's view
                    // model as TabChanged (RoomLambda 21, as the first commit's feed opens it).
                    TextButton(onClick = {
                        (navigator.scene as? PostListScene)?.let { navigator.showDialog(GiftDialog(post.userId?.toString(), null, RoomLambda(it, 21, post), 2)) }
                    }) { Text("礼物") }
                }
            }
        }
    }
}
