package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list the record states start from (one shared, unmodifiable instance). */
public final class EmptyItems extends AbstractList<Object> implements RandomAccess {
    /**
     * One instance shared by the states; AbstractList's add and set throw, so it stays empty.
     */
    public static final EmptyItems INSTANCE = new EmptyItems();

    /**
     * Private, so INSTANCE is the only one.
     */
    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
