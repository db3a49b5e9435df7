/*
 * Sends a primary event for kind 0, or a secondary event for any other kind, carrying text to the
 * scene's view model with 500L.
 */
package app.post

import com.bradetor.lantaren.post.list.PostDetailScene

class PostDetailActionLambda(val scene: PostDetailScene, val text: String, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> scene.viewModel.sendEvent(PrimaryActionEvent(text), 500L)
            else -> scene.viewModel.sendEvent(SecondaryActionEvent(text), 500L)
        }
    }
}
