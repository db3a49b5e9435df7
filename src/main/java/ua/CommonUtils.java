package ua;

import org.json.JSONException;

/**
 * Small shared checks (only what callers use).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Rejects a null JSON object key with a JSONException, as org.json does for names (JsonUtils).
     */
    public static void validateKey(String key) throws JSONException {
        if (key == null) {
            throw new JSONException("Names must be non-null");
        }
    }
}
