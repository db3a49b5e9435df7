/*
 * Null checks that throw a NullPointerException naming the parameter or expression, null-safe
 * equality, and a reader for the theme's text styles. Several names only forward to
 * checkNotNullParameter or checkNotNullExpressionValue, so they behave alike.
 */
package app.ui.samples;

/**
 * The project's checks: a null argument or expression fails with a NullPointerException naming it,
 * and equality is null-safe. Names take the name first, then the value.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // For example, name "room" with a null value throws a message ending "parameter room"; any
        // non-null value returns.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParam(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void W(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        // For example, "user.name" with null gives "user.name must not be null".
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void V(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // Unlike the named checks, this exception carries no message.
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and null with non-null is not; otherwise the first argument's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** The theme's text styles (MaterialTheme.typography) under the names the decompiled Java scenes read. */
    public static AppTypography typography(androidx.compose.runtime.Composer composer) {
        // Needs the current composer, so it works only during composition; AppTypography then
        // takes bodyMedium for both of its styles.
        return new AppTypography(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0));
    }
}
