package collections;

import java.util.Collections;
import java.util.List;

/** The empty list (Kotlin's EmptyList) the Java view models start their lists with. */
public final class EmptyList {
    /**
     * The list is shared and immutable, so it must be replaced rather than filled.
     */
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
