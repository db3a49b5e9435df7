package columns;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** The steps around a Column that the decompiled Java dialogs (SexDialog) call in one piece. */
public final class ColumnHelpers {
    private ColumnHelpers() {
    }

    /** A Spacer of the given height (dp) on spacerModifier, then next.fillMaxWidth() for the node after it. */
    public static Modifier spacerThenFill(Modifier spacerModifier, float height, Composer composer, int changed, Modifier next) {
        // The Spacer is emitted here, before the node that takes the returned modifier, so it
        // comes above that node.
        SpacerKt.Spacer(androidx.compose.foundation.layout.PostsSizes.height(spacerModifier, height), composer, changed);
        // Nothing is emitted for next; the caller applies the returned modifier.
        return androidx.compose.foundation.layout.d_2.f(next);
    }

    /** Opens a Column: its group columnKey, its measure policy, then the layout group layoutKey. */
    public static MeasurePolicy startColumnPolicy(Composer composer, int columnKey, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer layoutComposer, int layoutKey) {
        // Two groups are opened and left open. The caller ends both, layoutKey's first, or the
        // composer's group stack breaks.
        composer.startReplaceableGroup(columnKey);
        // The changed flags passed here are 0.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }
}
