package app.util;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list (Kotlin's EmptyList object) the decompiled code starts states with.
 */
public final class EmptyList {
    /**
     * Immutable: adding to it throws UnsupportedOperationException, so copy it before changing.
     */
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
