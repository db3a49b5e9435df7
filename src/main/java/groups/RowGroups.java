package groups;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import app.services.ServiceUtils;

/** R8 outline of an inlined Row's start: its group, its measure policy, then the Layout's group (ServiceUtils.startRow). */
public final class RowGroups {
    private RowGroups() {
    }

    public static MeasurePolicy startRow(Composer composer, int rowKey, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer policyComposer, int layoutKey) {
        // Pure delegation. Keep the argument order exactly as ServiceUtils.startRow has it: both
        // composers share a type, as do both keys, so a swap still compiles.
        return ServiceUtils.startRow(composer, rowKey, arrangement, alignment, policyComposer, layoutKey);
    }
}
