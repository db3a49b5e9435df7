/*
 * Turns a callback value into a post-detail event for the scene's view model. Kind 0 casts the
 * value to GiftSelection and sends a gift reward for the post. Every other kind casts it to String
 * and publishes it as a comment on the post. Kinds 1, 2 and the rest send identical events.
 */
package app.post

import app.gift.GiftSelection
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.list.PostDetailScene

class PostDetailEventLambda(val scene: PostDetailScene, val post: Post, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A value of another type throws ClassCastException here, and the same holds for
                // the String casts below.
                val selection = p1 as GiftSelection
                scene.viewModel.sendEvent(GiftRewardEvent(post, selection.gift, selection.count, selection.fromBackpack), 500L)
            }
            1 -> scene.viewModel.sendEvent(PublishCommentEvent(post.id, p1 as String, null), 500L)
            2 -> scene.viewModel.sendEvent(PublishCommentEvent(post.id, p1 as String, null), 500L)
            else -> scene.viewModel.sendEvent(PublishCommentEvent(post.id, p1 as String, null), 500L)
        }
    }
}
