package globals;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Compose settings shared by the app: the composition strategy of every child scene's ComposeView
 * (the composition is disposed when the view leaves the window).
 */
public final class ComposeGlobals {
    public static ViewCompositionStrategy compositionStrategy =
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE;

    private ComposeGlobals() {
    }
}
