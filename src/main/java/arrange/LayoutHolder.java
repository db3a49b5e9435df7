package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Column's measure policy (layout.ColumnLayout's), under the name the diamond detail scene calls. */
public final class LayoutHolder {
    private LayoutHolder() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The caller's composer is passed on, so this must be called during composition.
        return layout.ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer);
    }
}
