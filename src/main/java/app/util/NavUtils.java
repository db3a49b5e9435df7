package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.core.GsonProvider;

/**
 * Helper bag of package app.util (only the members its callers use): JSON text and bytes of an
 * object through the app's dsl-json instance (message payloads for IM).
 */
public final class NavUtils {
    private NavUtils() {
    }

    public static byte[] toJsonBytes(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GsonProvider.gson().serialize(value, out);
        } catch (IOException e) {
            // Rethrown unchecked with the cause kept, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public static String toJson(Object value) {
        // The bytes are read back as UTF-8 text.
        return new String(toJsonBytes(value), StandardCharsets.UTF_8);
    }

    /** JSON text of value (the payload of a custom IM message). */
    public static String serialize(Object value) {
        return toJson(value);
    }

    public static byte[] toBytes(Object value) {
        return toJsonBytes(value);
    }

    /** The reward API's receiver list for a single account. */
    public static java.util.List<String> toAccountList(String account) {
        // An immutable one-element list, so the API receives exactly this one receiver.
        return java.util.Collections.singletonList(account);
    }
}
