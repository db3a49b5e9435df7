package common;

import android.util.Log;

/**
 * The app's log: errors that are caught and dropped, and tagged messages (priority as in
 * android.util.Log).
 */
public final class Logger {
    private Logger() {
    }

    public static void logError(Throwable error) {
        Log.e("Lantaren", String.valueOf(error.getMessage()), error);
    }

    public static void log(int priority, String tag, Object[] args) {
        StringBuilder text = new StringBuilder();
        // Arguments are joined with no separator, and a null argument reads "null".
        for (Object arg : args) {
            text.append(arg);
        }
        // An empty tag falls back to "Lantaren", since logcat needs a tag.
        Log.println(priority, tag.isEmpty() ? "Lantaren" : tag, text.toString());
    }
}
