package app.ui.samples;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Runtime helper bag: argument checks (name first, as Intrinsics) and coroutine contexts.
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The context background jobs (network calls) run in. */
    public static CoroutineContext baseContext() {
        // The IO dispatcher is meant for blocking network calls, not UI work.
        return Dispatchers.getIO();
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        // Elements of second replace same-keyed elements of first.
        return first.plus(second);
    }
}
