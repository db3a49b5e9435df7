package convert;

/** Boxes values for request parameters. */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static Long fromLong(long value) {
        // valueOf may return a shared instance for small values, so compare results with equals,
        // not identity.
        return Long.valueOf(value);
    }
}
