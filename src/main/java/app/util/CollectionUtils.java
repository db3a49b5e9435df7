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
        return list.isEmpty() ? null : list.get(0);
    }
}
