/*
 * Composable body whose kind picks one of three nested layers. Kind 2, or any other value, wraps
 * kind 1 in AppTheme. Kind 1 places kind 0 inside w0_2.a, using a color read from the composition.
 * Kind 0 draws the scene's InterestScreen. Each layer creates a new InterestSceneLambda over the
 * same scene, so composing kind 2 draws the whole chain.
 */
package app.post

import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.lambdas.ComposableLambdas
import app.theme.AppTheme
import com.bradetor.lantaren.post.list.InterestScene

class InterestSceneLambda(val scene: InterestScene, val kind: Int) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (kind) {
            // The three leading nulls are passed through unchanged to InterestScreen.
            0 -> scene.InterestScreen(null, null, null, p1, 4096, 7)
            1 -> w0_2.a(null, null, p1.consume(m_2.a).a(), 0L, 0.0F, null, ComposableLambdas.create(p1, -1475339585, InterestSceneLambda(scene, 0)), p1, 12582912, 123)
            else -> AppTheme.wrap(false, false, ComposableLambdas.create(p1, -136406726, InterestSceneLambda(scene, 1)), p1, 384, 3)
        }
    }
}
