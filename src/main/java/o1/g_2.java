package o1;

import factory.ComposeNodeFactory;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the shrunk names the decompiled Java reads. */
public final class g_2 {
    /**
     * Wrapped because the field's type is y_2; each call defers to ComposeNodeFactory.constructor.
     */
    public static final y_2 b = () -> ComposeNodeFactory.constructor.invoke();
    public static final Function2 f = ComposeNodeFactory.setMeasurePolicy;
    public static final Function2 e = ComposeNodeFactory.setLocals;
    /**
     * Wrapped likewise, since the field's declared type is not Function2.
     */
    public static final d1.f0_2 i = (node, hash) -> ComposeNodeFactory.setKeyHash.invoke(node, hash);

    private g_2() {
    }
}
