/*
 * Static null-safe equality that delegates to Objects.equals, so a single null argument compares
 * unequal.
 */
package util;

import java.util.Objects;

/** Intrinsics.areEqual: equal, or both null. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
