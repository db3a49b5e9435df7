package app.ui.samples;

/** The null and equality checks (Intrinsics) under the shrunk name some files import. */
public final class l_2 {
    private l_2() {
    }

    /** A null parameter throws (Intrinsics.checkNotNullParameter). */
    public static void W(String name, Object value) {
        // Goes through the W alias, which is the same check as checkNotNullParameter.
        Intrinsics.W(name, value);
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean K(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** MaterialTheme.typography, with the styles under the shrunk names the decompiled scenes read. */
    public static androidx.compose.material3.TypeScale v0(androidx.compose.runtime.Composer composer) {
        // Builds a new wrapper on each call around the current composition's typography.
        return new androidx.compose.material3.TypeScale(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0));
    }
}
