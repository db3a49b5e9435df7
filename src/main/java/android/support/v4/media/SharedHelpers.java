package android.support.v4.media;

/**
 * Small helpers shared by the states' generated toString methods.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** One step of a generated hashCode: (value's hash + hash so far) * factor. */
    public static int hashFold(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    /** Appends value and then closing (")" for a toString) to sb and returns the whole text. */
    public static String appendValueClosing(StringBuilder sb, Object value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
