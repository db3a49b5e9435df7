package arrange;

import androidx.compose.ui.Modifier;

/** RowScope's Modifier.weight (layout.Weights'), under the name the diamond detail scene calls. */
public final class WeightModifier {
    private WeightModifier() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        // Modifier.weight takes effect only inside a Row or Column.
        return layout.Weights.weight(modifier, weight);
    }
}
