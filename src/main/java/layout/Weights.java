package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope's weight, for the decompiled Java scenes (the row's children). */
public final class Weights {
    private Weights() {
    }

    /** Modifier.weight(weight) in a row, filling the share. */
    public static Modifier weight(Modifier modifier, float weight) {
        // With fill true the child takes its whole share, so weights 1 and 2 give a third and two
        // thirds.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
