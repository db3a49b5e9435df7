/*
 * Pulls a fresh value from valueProvider and writes it into a shared MutableState only when the
 * change is noticeable and the old value lies inside bounds.
 */
package chart

import androidx.compose.runtime.MutableState
import kotlin.math.abs

class AnimationValueUpdater(
    private val timeRange: ClosedFloatingPointRange<Float>,
    private val valueProvider: (Float) -> Float,
    private val target: Float,
    private val state: MutableState<Float>,
    private val bounds: ClosedFloatingPointRange<Float>
) : () -> Unit {
    override fun invoke() {
        val low = timeRange.start
        val high = timeRange.endInclusive
        val range = high - low
        // The step size is one thousandth of the timeRange span.
        val perMilli = range / 1000f
        val current = valueProvider(target)
        val diff = abs(current - state.value)
        // For example, timeRange 0..10 gives a step of 0.01, so a move from 2.0 to 2.005 is
        // ignored.
        if (diff > perMilli) {
            val boundsMin = bounds.start
            val boundsMax = bounds.endInclusive
            // This tests the old value, not the new one.
            if (state.value in boundsMin..boundsMax) {
                state.value = current
            }
        }
    }
}
