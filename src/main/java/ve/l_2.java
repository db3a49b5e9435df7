package ve;

/**
 * The project's null and equality checks (app.ui.samples.Intrinsics) under the shrunk name that
 * decompiled callers use: W = a non-null parameter, V = a non-null expression, K = null-safe equals.
 */
public final class l_2 {
    private l_2() {
    }

    public static void W(String name, Object value) {
        // name is the parameter's name, reported when value is null.
        app.ui.samples.Intrinsics.checkNotNullParameter(name, value);
    }

    public static void V(String expression, Object value) {
        app.ui.samples.Intrinsics.checkNotNullExpressionValue(expression, value);
    }

    public static boolean K(Object first, Object second) {
        // Arguments keep their order, so first is the receiver of any equals call.
        return app.ui.samples.Intrinsics.areEqual(first, second);
    }
}
