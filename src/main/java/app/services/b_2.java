package app.services;

import androidx.compose.runtime.Composer;
import helpers.ComposeHelpers;
import kotlin.jvm.functions.Function2;

/** The layout-node helpers under the shrunk names the decompiled Java calls (ComposeHelpers' members). */
public final class b_2 {
    /**
     * Static helpers only; never instantiated.
     */
    private b_2() {
    }

    /** Writes the node's composite key hash (ComposeHelpers.updateKeyHash). */
    public static void q(int hash, Composer composer, int value, Function2 setKeyHash) {
        ComposeHelpers.updateKeyHash(hash, composer, value, setKeyHash);
    }

    /** Closes a layout node and its groups (ComposeHelpers.endLayout). */
    public static void w(Composer composer, boolean contentIsNode, boolean node, boolean layoutIsNode, boolean outerIsNode) {
        // Pass the flags for each nested group as it was opened, or the composer's groups go out
        // of balance.
        ComposeHelpers.endLayout(composer, contentIsNode, node, layoutIsNode, outerIsNode);
    }
}
