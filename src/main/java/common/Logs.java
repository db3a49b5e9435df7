package common;

import android.util.Log;

/** The app's log helper: errors go to logcat with their stack trace. */
public final class Logs {
    private static final String TAG = "LantaRen";

    public static void error(Throwable e) {
        // A null message is logged as "null"; the stack trace still follows.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
