package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A box's measure policy (Box's), for the decompiled Java scenes. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // The trailing 0 marks no argument as known unchanged. The policy is remembered against
        // alignment and propagateMinConstraints.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) (boxMeasurePolicy under the name ResultScene calls). */
    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // An alias only; it adds nothing over boxMeasurePolicy.
        return boxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }
}
