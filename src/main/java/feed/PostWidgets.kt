package feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.Post
import oh.NetImage
import postlist.ImageTap
import postlist.PostClickEvent

/** The author's avatar of a post (a circle), tapped: onClick. */
@Composable
fun PostAvatar(post: Post, onClick: () -> Unit) =
    NetImage(post.avatarUrl, Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onClick), 0)

/**
 * A post's media: its pictures in a row (a tap opens them at that picture), or, for a video post
 * (type 3), a "视频" button that plays it.
 */
@Composable
fun PostContent(post: Post, clickEvent: PostClickEvent) {
    // A null list counts as empty. The cast is unchecked, so a wrong element type fails only when
    // that element is read.
    @Suppress("UNCHECKED_CAST")
    val pictures = (post.pictureList ?: emptyList<String>()) as List<String>
    // A type-3 post with no pictures falls through to an empty picture row, so no video button
    // shows.
    if (post.type == 3 && pictures.isNotEmpty()) {
        // Returning here means a video post shows no thumbnails.
        Text("视频", Modifier.padding(start = 16.dp, top = 6.dp).clickable { clickEvent.onVideoClick(post) }, color = Color(0xFF5C9DFB))
        return
    }
    LazyRow(Modifier.padding(start = 16.dp, top = 6.dp)) {
        // The description counts from 1, so the first picture reads 图片1. The tap passes the
        // 0-based index together with the whole list.
        itemsIndexed(pictures) { index, url ->
            NetImage(url, Modifier.padding(end = 6.dp).size(90.dp).clip(RoundedCornerShape(6.dp))
                .semantics { contentDescription = "图片${index + 1}" }
                .clickable { clickEvent.onImageClick(ImageTap(pictures, index)) }, 0)
        }
    }
}

/** The empty text field's hint on the send-post screen. */
val SendPostPlaceholder: @Composable () -> Unit = { Text("分享这一刻的想法...", color = Color(0xFF9793A1)) }
