/*
 * Composes the top block of a post detail list: the post header without its button, a like bar
 * when at least one user has liked, and a 24dp gap. Nothing at all is drawn when post is null.
 */
package app.post

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.Navigator
import app.widget.PostHeader
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.list.PostDetailScene

internal class PostDetailItem(
    val post: Post?,
    val config: Callbacks,
    val scene: PostDetailScene,
    val commentState: State<PostDetailState>,
    val callbacks: Navigator,
    val title: String
) {
    @Composable
    operator fun invoke() {
        post?.let { post ->
            PostHeader(post = post, config, needButton = false)
            val likeUserListSize = commentState.value.likeUserList.size
            // An empty like list draws no bar; the list is read from the comment state on each
            // composition.
            if (likeUserListSize != 0) {
                scene.drawLikeBar(
                    commentState.value.likeUserList,
                    CommentActionLambda(callbacks, title, 0)
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }

}
