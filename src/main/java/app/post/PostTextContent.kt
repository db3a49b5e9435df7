/*
 * Renders a post's text content in one of two variants chosen by kind, both using the same
 * textColor and a size built from 14. Kind 0 pads 14, 12, 14, 0 and applies a style read from the
 * typography composition local. Any other kind pads 14, 12, 0, 0, wraps that modifier in
 * foundation a_2.e with z0.r_2.c, and passes no style. Both return early when the composer reports
 * it can skip.
 */
package app.post

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.bradetor.lantaren.library.entities.Post

class PostTextContent(
    val post: Post,
    val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    fun renderText(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Inputs unchanged: let the composer skip this group.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val textColor = androidx.compose.ui.graphics.a_2.c(4281282351L)
                val fontSize = g.a_2.h0(14)
                val horizontalPadding = 14f
                // horizontalPadding is passed twice so both horizontal sides match; the other
                // variant passes 0 in the third position instead.
                val modifier = androidx.compose.foundation.layout.a_2.u(Modifier, horizontalPadding, 12f, horizontalPadding, 0f, 8)
                val typographyLocal = androidx.compose.material3.u2_2.a
                // A null content falls back to an empty string, so no text is drawn rather than
                // failing; the style comes from the current typography composition local.
                androidx.compose.material3.r2_2.b(post.content ?: "", modifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, (composer.consume(typographyLocal) as androidx.compose.material3.t2_2).k, composer, 3504, 3120, 55280)
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val textColor = androidx.compose.ui.graphics.a_2.c(4281282351L)
                val fontSize = g.a_2.h0(14)
                // The padded modifier is further wrapped by a_2.e, and the style argument is null,
                // unlike kind 0.
                androidx.compose.material3.r2_2.b(post.content ?: "", androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.u(Modifier, 14f, 12f, 0f, 0f, 12), z0.r_2.c), textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composer, 3456, 3120, 120816)
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) = renderText(composer, flags)
}
