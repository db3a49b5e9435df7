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
        // Only null is rejected. Any non-null key passes unchanged.
        if (key == null) {
            throw new JSONException("Names must be non-null");
        }
    }

    /** The first position of value in array[start, end), or -1 (IntArrayView). */
    public static int findIndex(int[] array, int value, int start, int end) {
        // The range is start inclusive and end exclusive. When start >= end the loop never reads
        // the array and -1 is returned. Bounds are not checked, so an end past the length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = start; i < end; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
