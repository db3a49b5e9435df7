package app.svga;

import java.util.concurrent.atomic.AtomicInteger;

/** The SVGA parser's shared state that its thread factory reads: the count of threads it has named. */
public final class JoinUiState {
    /**
     * Atomic, so threads created at the same moment still get distinct numbers.
     */
    public static final AtomicInteger threadCounter = new AtomicInteger();

    private JoinUiState() {
    }
}
