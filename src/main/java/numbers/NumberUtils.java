package numbers;

import kotlin.text.StringsKt;

/**
 * Number parsing helpers.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The decimal int the text holds, or null when it holds none. */
    public static Integer toIntOrNull(String text) {
        // Null for empty text, a lone sign, any non-digit, or a value outside Int such as
        // "2147483648".
        return StringsKt.toIntOrNull(text);
    }
}
