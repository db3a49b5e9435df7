package spacing;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/** A Spacer followed by a state read, as the decompiled Java dialogs (SexDialog) call them in one piece. */
public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    /** A Spacer of the given height (dp), then the state's value. */
    public static Object spacerThenValue(Modifier modifier, float height, Composer composer, int changed, State state) {
        // The Spacer is emitted first and the state read after it in the same call, so the caller
        // recomposes when the state changes.
        SpacerKt.Spacer(androidx.compose.foundation.layout.PostsSizes.height(modifier, height), composer, changed);
        return state.getValue();
    }
}
