/*
 * Stores the arguments of one AnimatedChartComposable call so the runtime can replay it. invoke
 * ignores the incoming changed value and always passes the captured changedFlags, with the lowest
 * bit set, through updateChangedFlags.
 */
package chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

// Re-invokes AnimatedChartComposable with the captured arguments when its scope recomposes.
class AnimatedChartInvoker(
    private val valueProvider: (Float) -> Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val limitRange: ClosedFloatingPointRange<Float>,
    private val state: MutableState<Float>,
    private val threshold: Float,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The state and ranges are the instances captured at construction, so a replay reads and
        // writes the same MutableState.
        AnimatedChartComposable(
            valueProvider,
            valueRange,
            limitRange,
            state,
            threshold,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
