/*
 * Composable lambda that renders one part of a post item by kind: 0 header, 1 body, and any other
 * value footer, each given the same post and callbacks.
 */
package app.post

import androidx.compose.runtime.Composer
import com.bradetor.lantaren.library.entities.Post
import app.post.item.PostItemBody
import app.post.item.PostItemFooter
import app.post.item.PostItemHeader
import app.ui.recompose.RecomposeFlags

class PostItemContent(
    val post: Post,
    val callbacks: Callbacks,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    fun renderPost(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // No skip check here, and the flags argument is unused; each part instead gets the
                // captured changed value with bit 0 set, passed through updateChangedFlags.
                PostItemHeader(post, callbacks, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            }
            1 -> {
                PostItemBody(post, callbacks, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            }
            else -> {
                PostItemFooter(post, callbacks, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) = renderPost(composer, flags)
}
