/*
 * Holds one composable lambda instance, built once with a fixed key and tracking on, whose body
 * draws DecorationPage.
 */
package gift

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import minepage.DecorationPage

/** DecorationScene's content: the owned decorations (minepage.DecorationPage). */
object GiftComposables {
    private val body: @Composable () -> Unit = { DecorationPage() }

    /**
     * Exposed as a static field, so Java reads it without a getter.
     */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_071_762_220, true, body)
}
