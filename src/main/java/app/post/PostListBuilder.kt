/*
 * Fills a lazy list for the post detail screen in a fixed order: one item from PostDetailItem, one
 * comments header, then one row per comment.
 */
package app.post

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.core.Navigator
import guild.ui.PagerContentLambda
import app.feed.ItemFilter
import search.ListItemsContent
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.list.PostDetailScene

internal class PostListBuilder(
    val post: Post?,
    val config: Callbacks,
    val scene: PostDetailScene,
    val commentState: State<PostDetailState>,
    val callbacks: Navigator,
    val title: String,
    val index: Int
) {
    operator fun invoke(scope: LazyListScope) {
        scope.item {
            PostDetailItem(post, config, scene, commentState, callbacks, title).invoke()
        }
        scope.item(content = CommentsHeader.content)
        // The comments are read once, so count, content type and item content all use the same
        // list.
        val comments = commentState.value.comment
        val commentSize = comments.size
        // An empty comment list adds no rows, but the post item and the header still appear.
        scope.items(
            count = commentSize,
            contentType = ListItemsContent(ItemFilter, comments, 7),
            itemContent = PagerContentLambda(
                comments,
                scene,
                title,
                callbacks,
                index
            )
        )
    }

}
