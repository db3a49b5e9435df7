package app.screen

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

/**
 * A single shared instance with no state, used where a layout callback is required.
 */
object NoOpLambda : Lambda<Unit>(1), Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
        // Ignores the text layout result.
    }
}
