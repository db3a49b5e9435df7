package factory;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the name the decompiled Java dialogs read. */
public final class ComposeNodeHolder {
    private ComposeNodeHolder() {
    }

    /**
     * The companion itself, so both names refer to one object.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
