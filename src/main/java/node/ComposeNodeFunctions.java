/*
 * Exposes the layout-node factory and three of its setters as static fields, read once from
 * ComposeUiNode.Companion when the class loads, so Java code can build and configure nodes.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's factory and setters (ComposeUiNode.Companion's), under the names the decompiled Java scenes read. */
public final class ComposeNodeFunctions {
    private ComposeNodeFunctions() {
    }

    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();

    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /**
     * Bound to the resolved-composition-locals setter, despite the field's name.
     */
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
