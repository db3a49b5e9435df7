package app.util;

import java.util.List;

/**
 * List helpers of the decompiled code (Kotlin's collection functions).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element, or null when the list is empty (Kotlin firstOrNull). */
    public static Object first(List<?> list) {
        // A null first element also gives null, the same as an empty list.
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at index, or null when index is out of range (Kotlin getOrNull). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Negative or too-large indices give null instead of throwing.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
