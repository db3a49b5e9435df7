package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's factory and setters (node.ComposeNodeFunctions'), under the names the diamond detail scene reads. */
public final class ComposeNodeHolder {
    private ComposeNodeHolder() {
    }

    /**
     * The same function objects as ComposeNodeFunctions' fields, read from that class when this
     * one loads.
     */
    public static final Function0 factory = ComposeNodeFunctions.constructor;
    public static final Function2 setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
    public static final Function2 setLocalMap = ComposeNodeFunctions.setCompositionLocalMap;
    public static final Function2 setKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
}
