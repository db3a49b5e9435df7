package util;

/**
 * The app's configuration value that the main view model reads before it registers with the
 * receiver registry (the first commit only reads it).
 */
public final class AppConfig {
    /**
     * Static and shared app-wide; reads 0 until something assigns it.
     */
    public static int value;

    private AppConfig() {
    }
}
