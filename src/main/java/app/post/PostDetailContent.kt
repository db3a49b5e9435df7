/*
 * Renders a post's detail inside a dialog as three nested layers, each instance building the next
 * one inward with a lower kind and the same scene and postId. Kind 2, or any kind other than 0 and
 * 1, opens ThemedDialog with kind-1 content. Kind 1 wraps a kind-0 instance in w0_2.a. Kind 0 asks
 * the scene to draw the detail for postId. Every layer returns early when the composer reports it
 * can skip.
 */
package app.post

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ui.dialog.ThemedDialog
import app.ui.samples.ComposableLambdas
import com.bradetor.lantaren.post.list.PostDetailScene

class PostDetailContent(
    val scene: PostDetailScene,
    val postId: String,
    val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    fun renderContent(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Inputs unchanged: let the composer skip this group.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only this layer uses postId; the outer layers only carry it through to here.
                scene.drawPostDetail(postId, null, null, composer, 4096, 6)
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The third argument of w0_2.a comes from the composition-local value current at
                // this point in the tree, not from a constant, so it follows whatever value is
                // provided above.
                val colorSchemeLocal = androidx.compose.material3.m_2.a
                androidx.compose.material3.w0_2.a(null, null, (composer.consume(colorSchemeLocal) as androidx.compose.material3.l_2).a(), 0L, 0f, null, ComposableLambdas.composableLambda(composer, 1084840973, PostDetailContent(scene, postId, 0)), composer, 12582912, 123)
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Entry layer: composing an instance with kind 2 starts the chain.
                ThemedDialog(false, false, ComposableLambdas.composableLambda(composer, -271702776, PostDetailContent(scene, postId, 1)), composer, 384, 3)
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) = renderContent(composer, flags)
}
