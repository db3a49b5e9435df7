package factory;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node constructor and setters under the names the decompiled Java dialogs (SexDialog) read. */
public final class ComposeNodeFactory {
    private ComposeNodeFactory() {
    }

    /**
     * Each field is read once when the class loads and holds the companion's own function object.
     */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();

    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
