/*
 * Holds the layout-node factory and setters from ComposeUiNode.Companion as typed Kotlin function
 * fields, so Java callers pass ComposeUiNode, MeasurePolicy, CompositionLocalMap and Integer
 * arguments without casts.
 */
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's factory and setters as the decompiled Java scenes read them. */
public final class UiNodeCompanion {
    private UiNodeCompanion() {
    }

    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Backed by getSetResolvedCompositionLocals, a different name from the field's.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key hash is an Integer here because Function2 takes object arguments.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
