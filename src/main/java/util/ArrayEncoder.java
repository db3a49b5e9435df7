package util;

import android.util.Log;

/** Reports an error that a screen goes on without (logged). */
public final class ArrayEncoder {
    private ArrayEncoder() {
    }

    /**
     * Logs at warning level and returns; the error is never rethrown.
     */
    public static void report(Throwable error) {
        Log.w("ArrayEncoder", "ignored", error);
    }
}
