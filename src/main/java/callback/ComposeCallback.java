package callback;

import android.content.Context;

/**
 * The app's image-loader factory (Coil's ImageLoaderFactory role), set by MyApplication into
 * ComposeGlobals.factory: it keeps the application context the shared image loader is built with.
 */
public final class ComposeCallback {
    /**
     * Meant to be the application context. The image loader keeps this for as long as it lives.
     */
    public final Context context;

    public ComposeCallback(Context context) {
        this.context = context;
    }
}
