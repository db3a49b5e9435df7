package app.ui.samples;

/** The project's checks (Intrinsics) under the name the list internals and orderings import. */
public final class UiComponents {
    private UiComponents() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        // Throws NullPointerException naming the parameter when value is null.
        Intrinsics.checkNotNullParameter(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
