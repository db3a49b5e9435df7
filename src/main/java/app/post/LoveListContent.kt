/*
 * Composes a LoveListScene's like sheet inside three nested composable layers chosen by mode, with
 * the same layering as BigImageContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.post

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.bradetor.lantaren.post.list.LoveListScene
import theme.AppTheme

/**
 * Any mode other than 0 or 1 builds a mode-1 instance, which builds a mode-0 instance. scene and
 * tag pass through unchanged.
 */
class LoveListContent(private val scene: LoveListScene, private val tag: String, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) = when (mode) {
        0 -> renderContent(p1, p2)
        1 -> renderContent(p1, p2)
        else -> renderContent(p1, p2)
    }

    fun renderContent(p0: Composer, p1: Int) {
        when (mode) {
            0 -> {
                // Innermost layer: the scene draws the like sheet itself, receiving 64, the
                // composer and tag.
                this.scene.renderLikeSheet(64, p0, this.tag)
                Unit
            }
            1 -> {
                val colorScheme = p0.consume(androidx.compose.material3.m_2.a) as androidx.compose.material3.l_2
                androidx.compose.material3.w0_2.a(
                    null, null, colorScheme.a(), 0L, 0.0F, null,
                    composableLambda(p0, 718467019, true, LoveListContent(scene, tag, 0)),
                    p0, 12582912, 123
                )
            }
            else -> {
                // The outermost layer passes false as AppTheme's first argument and hands it a
                // mode-1 instance as content.
                AppTheme(false, false, composableLambda(p0, 2057399878, true, LoveListContent(scene, tag, 1)), p0, 384, 3)
            }
        }
    }
}
