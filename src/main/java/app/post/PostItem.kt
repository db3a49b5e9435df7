/*
 * Renders one post as a Compose column and hands each tap to the matching PostActions callback,
 * always passing the post itself. PostItem only reads the post's fields and keeps no state of its
 * own, so a label changes only when the callback's owner supplies an updated post.
 */
package app.post

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.Post

/** What the parts of a post do when tapped, in the order the detail scene passes them. */
class PostActions(
    val onUser: (Post) -> Unit,
    val onComment: (Post) -> Unit,
    val onLike: (Post) -> Unit,
    val onImages: (Post) -> Unit,
    val onShare: (Post) -> Unit,
    val onFollow: (Post) -> Unit,
    val onGift: (Post) -> Unit,
    val onTopic: (Post) -> Unit,
    val onReport: (Post) -> Unit,
    val onMore: (Post) -> Unit
)

/** One post in full: author and follow button, time, text, pictures, and its like/comment/share/gift/more row. */
@Composable
fun PostItem(post: Post?, actions: PostActions) {
    /**
     * A null post emits nothing, so no callback can fire for it.
     */
    if (post == null) return
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Row {
            Text(post.nickname ?: "", Modifier.clickable { actions.onUser(post) })
            // Only an explicit true shows 已关注; both null and false show 关注.
            TextButton(onClick = { actions.onFollow(post) }) { Text(if (post.follow == true) "已关注" else "关注") }
        }
        Text(RelativeTime.formatRelativeTime(post.time))
        Text(post.headline ?: "")
        // A null or empty picture list hides the media button.
        if (!post.pictureList.isNullOrEmpty()) {
            // Type 3 shows 视频 with no count. Any other type shows the list size, so three pictures
            // give "图片 3".
            TextButton(onClick = { actions.onImages(post) }) { Text(if (post.type == 3) "视频" else "图片 ${post.pictureList.size}") }
        }
        Row {
            // A missing count shows as 0, so a null likeSize gives "赞 0"; the comment count works
            // the same way.
            TextButton(onClick = { actions.onLike(post) }) { Text("赞 ${post.likeSize ?: 0}") }
            TextButton(onClick = { actions.onComment(post) }) { Text("评论 ${post.commentSize ?: 0}") }
            TextButton(onClick = { actions.onShare(post) }) { Text("分享") }
            TextButton(onClick = { actions.onGift(post) }) { Text("礼物") }
            TextButton(onClick = { actions.onMore(post) }) { Text("更多") }
        }
    }
}
