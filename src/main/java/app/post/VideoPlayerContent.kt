/*
 * Renders a post's video player inside a dialog as three nested layers, each instance building the
 * next one inward with a lower kind and the same player and post. Kind 2, or any kind other than 0
 * and 1, opens ThemedDialog with kind-1 content. Kind 1 wraps a kind-0 instance in w0_2.a, using a
 * colour from a composition local. Kind 0 draws PostVideoPlayer. Every layer returns early when
 * the composer reports it can skip.
 */
package app.post

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.view.CustomVideoPlayer
import app.ui.samples.ComposableLambdas
import app.ui.dialog.ThemedDialog
import app.ui.video.PostVideoPlayer

class VideoPlayerContent(
    val player: CustomVideoPlayer,
    val post: Post?,
    val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    fun renderPlayer(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Inputs unchanged: let the composer skip this group.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The post may be null here; it is passed through unchanged to PostVideoPlayer.
                PostVideoPlayer(player, post, null, composer, 64, 4)
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val colorSchemeLocal = androidx.compose.material3.m_2.a
                // The colour argument follows the current composition-local value rather than a
                // constant.
                androidx.compose.material3.w0_2.a(null, null, (composer.consume(colorSchemeLocal) as androidx.compose.material3.l_2).a(), 0L, 0f, null, ComposableLambdas.composableLambda(composer, -2059316575, VideoPlayerContent(player, post, 0)), composer, 12582912, 123)
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Entry layer: unlike the muted-countdown, post-detail and send-post dialogs, the
                // first ThemedDialog argument here is true.
                ThemedDialog(true, false, ComposableLambdas.composableLambda(composer, -720383716, VideoPlayerContent(player, post, 1)), composer, 390, 2)
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) = renderPlayer(composer, flags)
}
