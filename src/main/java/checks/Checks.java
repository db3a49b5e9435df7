package checks;

import app.ui.samples.Intrinsics;

/** The null and equality checks that the json2 models call (name first, then value). */
public final class Checks {
    /**
     * This class has no instances; only its static helpers are used.
     */
    private Checks() {
    }

    /** Throws when the argument called name is null. */
    public static void requireParameter(String name, Object value) {
        // The name is passed on first, in the same order this method takes it.
        Intrinsics.checkNotNullParameter(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
