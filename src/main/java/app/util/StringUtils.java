package app.util;

/**
 * Helpers the decompiled data classes use in hashCode/toString (Kotlin's inlined code, named here).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** One step of a data-class hashCode: (acc + value.hashCode()) * mul. */
    public static int combineHash(Object value, int acc, int mul) {
        // A null value throws NullPointerException. For example, acc 1, hash 4 and mul 31 give
        // 155.
        return (acc + value.hashCode()) * mul;
    }

    /** One step of a data-class hashCode for an int field: (acc + value) * mul. */
    public static int combineIntHash(int value, int acc, int mul) {
        // Integer.hashCode(value) is value itself, so this is (acc + value) * mul.
        return (acc + Integer.hashCode(value)) * mul;
    }

    /** sb + value + end, as a String (a data-class toString's last field). */
    public static String appendField(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** sb + value + end, as a String, for a last field that is not a String (a list). */
    public static String appendValue(StringBuilder sb, Object value, String end) {
        // Appends value through its toString, so a null value appends "null".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
