package mh;

/** Shrunk helper bag; only the members its callers use. */
public final class k_2 {
    /**
     * Private constructor, so the class is never instantiated and only its static helper is used.
     */
    private k_2() {
    }

    /** The size a list made from items starts with (iterables.IterableHelpers.collectionSize). */
    public static int L2(Iterable<?> items) {
        return iterables.IterableHelpers.collectionSize(items);
    }
}
