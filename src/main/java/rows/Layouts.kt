package rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer

/** Foundation-layout's arrangements under the names the decompiled Java dialogs (SexDialog) read. */
object Arrangements {
    /**
     * A JvmField, so Java reads a plain static field instead of calling a getter.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    @JvmField val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween

    @JvmField val spaceEvenly: Arrangement.Horizontal = Arrangement.SpaceEvenly
}

/** Column's measure policy (columnMeasurePolicy) in the explicit-composer form the Java dialogs call. */
object ColumnPolicy {
    /**
     * Static for Java callers. The composer is passed straight through, so it must be the one that
     * is composing at the time of the call.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        rows.LayoutPolicies.column(arrangement, alignment, composer)
}

/** Row's measure policy (rowMeasurePolicy) in the explicit-composer form the Java dialogs call. */
object RowPolicy {
    /**
     * Same rule as ColumnPolicy: the given composer must be the one composing.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rows.LayoutPolicies.row(arrangement, alignment, composer)
}
