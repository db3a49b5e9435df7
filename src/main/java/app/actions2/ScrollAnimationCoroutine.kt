/*
 * Scrolls the ScrollState by one of two deltas, chosen by reverse. scrollBy applies the whole
 * delta without animation and suspends until that scroll has been performed.
 */
package app.actions2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

class ScrollAnimationCoroutine(
    val reverse: Boolean,
    val scrollableState: ScrollState,
    val startOffset: Float,
    val endOffset: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.reverse) {
            scrollableState.scrollBy(startOffset)
        } else {
            scrollableState.scrollBy(endOffset)
        }
    }
}
