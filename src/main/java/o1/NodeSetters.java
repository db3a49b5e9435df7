package o1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import node.ComposeNodeFunctions;

/** ComposeUiNode's factory and setters (node.ComposeNodeFunctions') under the names ScreenContent reads. */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * The raw functions are assigned to Object-typed fields unchecked; callers must still pass a
     * ComposeUiNode and the matching value.
     */
    public static final Function0<Object> nodeFactory = ComposeNodeFunctions.constructor;
    public static final Function2<Object, Object, kotlin.Unit> setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
    public static final Function2<Object, Object, kotlin.Unit> setCompositionLocals = ComposeNodeFunctions.setCompositionLocalMap;
    public static final Function2<Object, Object, kotlin.Unit> setKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
}
