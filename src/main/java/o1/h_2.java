package o1;

import factory.ComposeNodeHolder;

/** ComposeUiNode.Companion under the shrunk name (h_2.b0) the decompiled Java reads. */
public final class h_2 {
    /**
     * Typed Object, so readers cast it back to the companion before use.
     */
    public static final Object b0 = ComposeNodeHolder.COMPANION;

    private h_2() {
    }
}
