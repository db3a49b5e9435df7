/*
 * Stores all twelve arguments of one ChartComposable call plus two flag words so the runtime can
 * run that call again. invoke passes them back in declaration order.
 */
package chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

// Re-invokes ChartComposable with the captured arguments when its scope recomposes.
class ChartComposableInvoker(
    private val modifier: Modifier,
    private val chartWidth: Float,
    private val series: List<Float>,
    private val minValue: Float,
    private val maxValue: Float,
    private val gap: Float,
    private val showLabels: Boolean,
    private val options: ChartOptions,
    private val animate: Boolean,
    private val brush: Brush,
    private val thickness: Float,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed value from the runtime is ignored. changedFlags gets its lowest bit set
        // before updateChangedFlags. defaultFlags goes through updateChangedFlags with no bit
        // added.
        ChartComposable(
            modifier,
            chartWidth,
            series,
            minValue,
            maxValue,
            gap,
            showLabels,
            options,
            animate,
            brush,
            thickness,
            enabled,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags)
        )
    }
}
