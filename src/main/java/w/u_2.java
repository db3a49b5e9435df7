package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Column measure policy under the shrunk name the decompiled Java calls. */
public final class u_2 {
    private u_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The 0 is the changed-flags argument; arrangement and alignment choose the policy.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
