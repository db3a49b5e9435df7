package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Foundation-layout's BoxScope (a box's children) under the shrunk name the decompiled Java scenes use. */
public final class b_2 {
    private b_2() {
    }

    /** The scope (BoxScopeInstance). */
    public static final b_2 a = new b_2();

    /** Modifier.align(alignment) in the box. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        // The b_2 instance holds no state, and every call goes to BoxScopeInstance.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
