package android.support.v4.media;

import app.util.StringUtils;

/**
 * Small helpers shared by the states' generated toString and hashCode methods, under the name their
 * callers import; the work is app.util.StringUtils'.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** One step of a generated hashCode: (value's hash + hash so far) * factor. */
    public static int hashFold(Object value, int hash, int factor) {
        // With a value hash of 5, a hash so far of 7 and a factor of 31, this gives (5 + 7) * 31 =
        // 372.
        return StringUtils.combineHash(value, hash, factor);
    }

    /** Appends value and then closing (")" for a toString) to sb and returns the whole text. */
    public static String appendValueClosing(StringBuilder sb, Object value, String closing) {
        return StringUtils.appendValue(sb, value, closing);
    }
}
