package android.support.v4.media;

/** The toString helper some events call, under their name (SharedHelpers.appendValueClosing). */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    /** Appends value and then closing to sb and returns the whole text. */
    public static String appendStringAndBuild(StringBuilder sb, Object value, String closing) {
        // This does the same call as appendObjectAndBuild, under the name its callers use.
        return SharedHelpers.appendValueClosing(sb, value, closing);
    }

    /** The same for an object value (a list). */
    public static String appendObjectAndBuild(StringBuilder sb, Object value, String closing) {
        // The value's type makes no difference; it goes through the same helper.
        return SharedHelpers.appendValueClosing(sb, value, closing);
    }
}
