/*
 * Turns a two-float drag callback into a launched scroll. The target is a ScrollState for variant
 * 0 or a LazySemanticState for variant 1, chosen by which public constructor was used. Each call
 * returns true at once, before the launched scroll runs.
 */
package app.actions2

import androidx.compose.foundation.ScrollState
import app.lazylayout.LazySemanticState
import app.lazylayout.ScrollDeltaCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragDeltaHandler private constructor(
    val variant: Int,
    val scope: CoroutineScope,
    val reverse: Boolean,
    val target: Any,
) : (Float, Float) -> Boolean {

    constructor(scope: CoroutineScope, reverse: Boolean, scrollState: ScrollState) : this(0, scope, reverse, scrollState)

    constructor(reverse: Boolean, scope: CoroutineScope, semanticState: LazySemanticState) : this(1, scope, reverse, semanticState)

    fun onDragDelta(start: Float, end: Float): Boolean {
        when (this.variant) {
            0 -> {
                // The values are passed as (end, start) into ScrollAnimationCoroutine's
                // startOffset and endOffset. As a result, reverse scrolls by the second value and
                // otherwise by the first, matching the lazy branch.
                scope.launch(block = ScrollAnimationCoroutine(reverse, target as ScrollState, end, start))
                return true
            }

            else -> {
                // Only one of the two values is used: reverse picks the second, otherwise the
                // first is used.
                val delta = if (reverse) end else start
                scope.launch(block = ScrollDeltaCoroutine(target as LazySemanticState, delta))
                return true
            }
        }
    }

    override fun invoke(p1: Float, p2: Float): Boolean {
        return this.onDragDelta(p1, p2)
    }
}
