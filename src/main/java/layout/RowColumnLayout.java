package layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A row's measure policy (Row's), for the decompiled Java scenes. */
public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    /** rowMeasurePolicy(arrangement, alignment). */
    public static MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Call it during composition with the current composer; the trailing 0 marks no argument
        // as known unchanged.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    /** rowMeasurePolicy(arrangement, alignment) (under the name ResultScene calls). */
    public static MeasurePolicy row(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // An alias of rowMeasurePolicy; it adds no behaviour of its own.
        return rowMeasurePolicy(arrangement, alignment, composer);
    }
}
