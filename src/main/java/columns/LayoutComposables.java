package columns;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's opening as the decompiled Java scenes call it in one piece. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    /** Opens the column's group [key], makes its measure policy, opens the node's group [nodeKey]. */
    public static MeasurePolicy startColumn(Composer composer, int key, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer nodeComposer, int nodeKey) {
        // Both groups stay open on return. The caller ends nodeKey's group, then key's, to keep
        // the groups balanced.
        composer.startReplaceableGroup(key);
        // The changed flags passed here are always 0.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        nodeComposer.startReplaceableGroup(nodeKey);
        return policy;
    }
}
