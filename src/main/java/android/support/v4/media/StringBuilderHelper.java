package android.support.v4.media;

import app.util.StringUtils;

/** The toString helper the guild room state calls under this name; the work is app.util.StringUtils'. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends value and then tail (")" for a toString) to sb and returns the whole text. */
    public static String appendTail(StringBuilder sb, Object value, String tail) {
        // This makes the same call as SharedHelpers.appendValueClosing, under the name the guild
        // room state imports.
        return StringUtils.appendValue(sb, value, tail);
    }
}
