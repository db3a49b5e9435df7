package node;

/** ComposeUiNode's companion as the diamond detail scene touches it (its factory and setters are in ComposeNodeHolder). */
public final class UiNode {
    private UiNode() {
    }

    /**
     * The companion object itself, so everything read through it is ComposeUiNode's own.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
