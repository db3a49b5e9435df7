package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope owned by a long-lived object (the room controller): a supervisor job on the
 * main thread, so one failed job does not cancel the others. Cancelled by its owner's teardown.
 */
public final class Scope implements CoroutineScope {
    /**
     * The immediate main dispatcher runs a launch made from the main thread at once instead of
     * posting it.
     */
    private final CoroutineContext context =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
