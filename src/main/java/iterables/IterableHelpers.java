package iterables;

import java.util.Collection;

/** Sizes a list is made with from an iterable. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The size of a collection; 10 for any other iterable. */
    public static int collectionSize(Iterable<?> items) {
        // For a non-collection, 10 is only an initial size; more elements still fit as the list
        // grows.
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
