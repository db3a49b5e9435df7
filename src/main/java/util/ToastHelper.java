package util;

/** A short toast (toast.Toast). */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(String text) {
        // Passes text to toast.Toast unchanged.
        toast.Toast.show(text);
    }
}
