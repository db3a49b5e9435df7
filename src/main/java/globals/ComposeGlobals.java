package globals;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import callback.ComposeCallback;

/**
 * App-wide Compose globals. factory/instance are the image loader's global (as Coil's
 * Coil.setImageLoader keeps them): the factory that builds the shared image loader, and the loader
 * built from it (null until first built; MyApplication clears it when it swaps the factory).
 * Writers hold the lock of this class. compositionStrategy is that of every child scene's
 * ComposeView (the composition is disposed when the view leaves the window).
 */
public final class ComposeGlobals {
    public static ComposeCallback factory;
    public static Object instance;
    /**
     * The composition is disposed on detach, unless the view sits in a pooling container. In that
     * case it is disposed when released from the pool.
     */
    public static ViewCompositionStrategy compositionStrategy =
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE;

    private ComposeGlobals() {
    }
}
