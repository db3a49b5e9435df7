package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's measure policy (layout.RowColumnLayout's), under the name the diamond detail scene calls. */
public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The Row counterpart of LayoutHolder.columnPolicy. The caller's composer is passed on, so
        // this runs only during composition.
        return layout.RowColumnLayout.rowMeasurePolicy(arrangement, alignment, composer);
    }
}
