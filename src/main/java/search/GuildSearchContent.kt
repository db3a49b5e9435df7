/*
 * Renders the guild search scene as three nested composable layers chosen by variant. A variant
 * above 1 passes a remembered variant 1 instance to ThemedDialog.Content. That instance passes a
 * remembered variant 0 instance to w0_2.a, which draws GuildSearchScene.SearchContent. Each layer
 * may skip itself when its flags report no change, and its children are then not called.
 */
package search

import androidx.compose.material3.l_2
import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import com.bradetor.lantaren.mine.guild.search.GuildSearchScene
import composition.ComposableLambdas
import app.ui.dialog.ThemedDialog
import kotlin.jvm.internal.Lambda
import app.earnings2.Composer
import runtime.ComposerImpl

/**
 * Composable content for [GuildSearchScene].
 * [variant] 0 draws the search content, 1 wraps it in a surface, any other value wraps that in the themed root.
 */
internal class GuildSearchContent(
    private val scene: GuildSearchScene,
    private val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Every branch skips only when changedFlags masked with 0xb equals 2 and the composer reports
     * it is skipping. For example, flags 2 may skip, while flags 3 redraw.
     */
    internal fun render(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip: leave the group as it is
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Draws the search content from the scene alone; no other state is read in this
                // layer.
                GuildSearchScene.SearchContent(scene, null, null, composer, 0, 3)
            }
            1 -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A variant 0 instance is remembered under a key fixed for this call site and
                // drawn inside w0_2.a.
                w0_2.a(
                    null, null, ((composer as ComposerImpl).consume(m_2.a) as l_2).a(), 0L, 0.0f, null,
                    ComposableLambdas.rememberLambda(composer, 274036719, GuildSearchContent(scene, 0)),
                    composer, 12582912, 123,
                )
            }
            else -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The first argument here is false where the online user list passes true, and the
                // last two numbers differ too.
                ThemedDialog.Content(
                    false, false,
                    ComposableLambdas.rememberLambda(composer, -899972310, GuildSearchContent(scene, 1)),
                    composer, 384, 3,
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
