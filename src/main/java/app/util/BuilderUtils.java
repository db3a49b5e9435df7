package app.util;

/**
 * toString helper of the decompiled data classes: sb + value + end.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendInt(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        // Returns the whole builder's text, not just the appended part.
        return sb.toString();
    }
}
