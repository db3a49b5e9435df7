package logging;

/** Logs a failure the caller has handled. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable error) {
        // Only forwards the error to app.core.ErrorLogger; nothing is rethrown.
        app.core.ErrorLogger.log(error);
    }
}
