/*
 * Static Java entry points that pass each composer step unchanged to compose.ComposeSupport,
 * exposing its applier check, node update and composable-lambda creation under these names.
 */
package ga;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The composer steps ScreenContent calls under these names (compose.ComposeSupport's). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void invalidApplier() {
        compose.ComposeSupport.invalidApplier();
    }

    public static void updateNode(Composer composer, Object value, Function2 setter) {
        compose.ComposeSupport.updateNode(composer, value, setter);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static Object composableLambda(Composer composer, int key, Object block) {
        // The lambda comes back typed as Object, so callers cast it themselves.
        return compose.ComposeSupport.rememberComposableLambda(composer, key, block);
    }
}
