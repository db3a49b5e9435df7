package app.ui.samples;

/** The project's checks (Intrinsics) under the name some callers import: name first, then value. */
public final class Checks {
    private Checks() {
    }

    /**
     * Every method here delegates to Intrinsics, so a null value throws NullPointerException
     * naming the parameter.
     */
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, value);
    }

    /**
     * Null-safe, so two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as checkNotNull, under the name the wallet's view models call. */
    public static void notNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, value);
    }

    /** Same as areEqual, under the name the wallet's states call. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullArg(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, value);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

