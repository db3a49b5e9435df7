/*
 * Both helpers pass the caller's composer straight through to the foundation layout functions. The
 * final 0 is the changed mask, so Compose compares the arrangement and alignment itself and can
 * reuse the policy it remembered when they are equal.
 */
package rows;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Foundation-layout's column and row measure policies (composable, with the composer passed by hand). */
final class LayoutPolicies {
    private LayoutPolicies() {
    }

    static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
