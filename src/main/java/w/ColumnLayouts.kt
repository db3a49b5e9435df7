package w

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Foundation's arrangements as ScreenContent reads them. */
object Arrangement {
    /**
     * The same object as foundation's Arrangement.Top: children stack from the top.
     */
    @JvmField
    val Top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}

/** A Column's measure policy (layout.ColumnLayout's). */
object ColumnMeasure {
    /**
     * The policy depends on arrangement and alignment; keep both stable across recompositions.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        layout.ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer)
}

/** ColumnScope's Modifier.weight(1f): the rest of the column's height. */
object ColumnWeight {
    /**
     * Weight 1f with fill: takes all the height the unweighted children leave.
     */
    @JvmStatic
    fun fillWeight(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
