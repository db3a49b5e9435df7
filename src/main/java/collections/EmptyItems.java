package collections;

import java.util.Collections;
import java.util.List;

/** The empty list the states start from. */
public final class EmptyItems {
    /**
     * This list is immutable, so adding to it throws; a state replaces it instead.
     */
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
