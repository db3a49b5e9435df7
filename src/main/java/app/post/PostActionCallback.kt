/*
 * Click handler that forwards its post to one callback chosen by kind: 0 share, 1 more, 2 avatar,
 * 3 like, 4 post, and any other value comment.
 */
package app.post

import com.bradetor.lantaren.library.entities.Post

class PostActionCallback(
    val callbacks: Callbacks,
    val post: Post,
    val kind: Int,
) : () -> Unit {
    fun invokeCallback() {
        when (kind) {
            0 -> {
                // Every callback is nullable; when the chosen one is null the click does nothing.
                callbacks.onShareClick?.invoke(post)
            }
            1 -> {
                callbacks.onMoreClick?.invoke(post)
            }
            2 -> {
                callbacks.onAvatarClick?.invoke(post)
            }
            3 -> {
                callbacks.onLikeClick?.invoke(post)
            }
            4 -> {
                callbacks.onPostClick?.invoke(post)
            }
            else -> {
                callbacks.onCommentClick?.invoke(post)
            }
        }
    }

    override fun invoke() = invokeCallback()
}
