package utils;

import java.util.Collections;
import java.util.List;

/** List helpers the room list's view model calls. */
public final class NavUtils {
    private NavUtils() {
    }

    /** An immutable list holding only element. */
    public static <T> List<T> singletonListOf(T element) {
        // Immutable: add or set throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    /** A list of elements (kotlin's listOf), as the guild manager's view model builds its tabs. */
    public static <T> List<T> listOf(T[] elements) {
        // Backed by the array: writes show both ways, and the size is fixed.
        return java.util.Arrays.asList(elements);
    }
}
