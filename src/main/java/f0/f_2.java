package f0;

import app.util.StringUtils;

/** The toString helper the guild tab events call under this name; the work is app.util.StringUtils'. */
public final class f_2 {
    private f_2() {
    }

    /** Appends value and then end (")" for a toString) to sb and returns the whole text. */
    public static String n(StringBuilder sb, int value, String end) {
        // Returns the builder's whole text, not just the appended part.
        return StringUtils.appendValue(sb, value, end);
    }

    /** prefix followed by value (the SVGA parser's thread names). */
    public static String k(String prefix, int value) {
        // For example, k("Thread-", 3) gives "Thread-3". A null prefix gives "null3".
        return prefix + value;
    }
}
