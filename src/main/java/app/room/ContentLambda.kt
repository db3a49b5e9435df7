/*
 * One Composable lambda class whose kind picks one of three nested layers that share the same
 * owner. Any kind other than 0 or 1 wraps a ThemedDialog whose content is a kind-1 instance. Kind
 * 1 draws a surface coloured from the theme whose content is a kind-0 instance, and kind 0 renders
 * PanelContent for the owner's model. Creating one instance with an outer kind therefore builds
 * the whole chain down to the panel.
 */
package app.room

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.gameui.PanelContent
import app.panel.PanelActionLambda
import app.ui.dialog.ThemedDialog

class ContentLambda(
    val owner: PanelDialog,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    fun compose(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip this group.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                PanelContent(PanelActionLambda(15, owner), owner.model, composer, 0, 0)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the top two corners are rounded, 8 dp each; the bottom corners stay square.
                val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                androidx.compose.material3.w0_2.a(
                    null,
                    shape,
                    composer.consume(LocalColorScheme).a(),
                    0L,
                    0.0f,
                    null,
                    composableLambda(composer, -39321739, true, ContentLambda(owner, 0)),
                    composer,
                    12582912,
                    121,
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ThemedDialog(
                    true,
                    false,
                    composableLambda(composer, 337039344, true, ContentLambda(owner, 1)),
                    composer,
                    390,
                    2,
                )
            }
        }
    }

    /**
     * Compose calls this entry; it only forwards to compose, so each layer's skip check runs
     * before anything is drawn.
     */
    override fun invoke(p1: Composer, p2: Int) {
        compose(p1, p2)
    }
}
