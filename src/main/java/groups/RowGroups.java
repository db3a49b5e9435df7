package groups;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 outline of an inlined Row's start: its group, its measure policy, then the Layout's group. */
public final class RowGroups {
    private RowGroups() {
    }

    public static MeasurePolicy startRow(Composer composer, int rowKey, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer policyComposer, int layoutKey) {
        composer.startReplaceableGroup(rowKey);
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, policyComposer, 0);
        composer.startReplaceableGroup(layoutKey);
        return policy;
    }
}
