/*
 * Composable body whose kind picks one of three nested layers. Kind 2, or any other value, wraps
 * kind 1 in AppTheme. Kind 1 places kind 0 inside w0_2.a, using a color read from the composition.
 * Kind 0 draws the scene's TopBar with text. Each layer builds a new PersonDetailLambda2 carrying
 * the same scene and text, so the text reaches the bar.
 */
package app.post

import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.lambdas.ComposableLambdas
import app.theme.AppTheme
import com.bradetor.lantaren.post.list.PersonDetailScene

class PersonDetailLambda2(val scene: PersonDetailScene, val text: String, val kind: Int) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (kind) {
            // The composer is passed in the middle here, between 64 and text.
            0 -> scene.TopBar(64, p1, text)
            1 -> w0_2.a(null, null, p1.consume(m_2.a).a(), 0L, 0.0F, null, ComposableLambdas.create(p1, -1347213833, PersonDetailLambda2(scene, text, 0)), p1, 12582912, 123)
            else -> AppTheme.wrap(false, false, ComposableLambdas.create(p1, 1023736178, PersonDetailLambda2(scene, text, 1)), p1, 384, 3)
        }
    }
}
