/*
 * Composable body whose kind picks one of three nested layers. Kind 2, or any other value, wraps
 * kind 1 in AppTheme. Kind 1 hosts kind 0 inside w0_2.a with a shape rounded only at the top. Kind
 * 0 shows SheetContent from the holder's title and body. Each layer builds the next one as a new
 * ComposeSceneLambda over the same state, so composing kind 2 draws the whole chain.
 */
package app.post

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.dp
import app.callbacks.SceneCallback
import app.lambdas.ComposableLambdas
import app.sheet.SheetContent
import app.theme.AppTheme

class ComposeSceneLambda(val state: StateHolderView, val kind: Int) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (kind) {
            // The callback is built from the same state holder that supplies the title and body.
            0 -> SheetContent.show(SceneCallback(11, state), state.title, state.body, p1, 0, 0)
            1 -> {
                // Only the top corners are rounded.
                val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                // The color argument is read from the current composition through consume(m_2.a)
                // on each call, not stored in this object.
                w0_2.a(null, shape, p1.consume(m_2.a).a(), 0L, 0.0F, null, ComposableLambdas.create(p1, 981544232, ComposeSceneLambda(state, 0)), p1, 12582912, 121)
            }
            else -> AppTheme.wrap(false, false, ComposableLambdas.create(p1, -624331997, ComposeSceneLambda(state, 1)), p1, 384, 3)
        }
    }
}
