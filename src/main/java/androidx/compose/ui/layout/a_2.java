package androidx.compose.ui.layout;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/** Compose UI's layout helpers under the shrunk name the decompiled Java scenes call. */
public final class a_2 {
    private a_2() {
    }

    // --- posts ---
    /** modifierMaterializerOf(modifier): the composable lambda that sets the node's materialized modifier. */
    public static ComposableLambda n(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}
