/*
 * Gives Java code a column's measure policy from a vertical arrangement and a horizontal
 * alignment. It makes the same ColumnKt.columnMeasurePolicy call as
 * ColumnLayout.columnMeasurePolicy, with a change-flags argument of 0.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy (Column's), for the decompiled Java scenes. */
public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
