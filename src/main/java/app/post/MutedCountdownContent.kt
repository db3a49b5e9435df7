/*
 * Renders the muted countdown dialog as three nested layers, where each instance builds the next
 * one inward with a lower kind. Kind 2, or any kind other than 0 and 1, opens ThemedDialog with a
 * kind-1 instance as its content. Kind 1 passes a kind-0 instance to w0_2.a. Kind 0 draws
 * MutedCountdownPanel. Every layer returns early when the composer reports it can skip.
 */
package app.post

import androidx.compose.runtime.Composer
import com.bradetor.lantaren.post.list.MutedCountdownDialog
import app.ui.countdown.MutedCountdownPanel
import app.ui.dialog.DialogColors
import app.ui.dialog.ThemedDialog
import app.ui.samples.ComposableLambdas

class MutedCountdownContent(
    val dialog: MutedCountdownDialog,
    val kind: Int,
) : (Composer, Int) -> Unit {
    fun renderDialog(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Inputs unchanged: let the composer skip this group.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the innermost layer reads the dialog's tips, duration and onDismiss; the
                // outer layers just carry the dialog down.
                MutedCountdownPanel(dialog.tips, dialog.duration, dialog.onDismiss, null, composer, 0, 8)
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // DialogColors.content is a fixed value here, whereas the post-detail, send-post
                // and video layers read theirs from a composition local.
                androidx.compose.material3.w0_2.a(null, null, z0.r_2.f, DialogColors.content, 0f, null, ComposableLambdas.composableLambda(composer, 810641505, MutedCountdownContent(dialog, 0)), composer, 12583296, 115)
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Entry layer: composing an instance with kind 2 is what starts the whole chain.
                ThemedDialog(false, false, ComposableLambdas.composableLambda(composer, -363367524, MutedCountdownContent(dialog, 1)), composer, 384, 3)
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) = renderDialog(composer, flags)
}
