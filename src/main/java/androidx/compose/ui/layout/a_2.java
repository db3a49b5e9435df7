package androidx.compose.ui.layout;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import runtime.ComposeContent;

/** Compose UI's layout helpers under the shrunk name the decompiled Java scenes call. */
public final class a_2 {
    private a_2() {
    }

    /**
     * modifierMaterializerOf(modifier): the composable lambda that sets the node's materialized modifier.
     * It takes the updater boxed, or a runtime.ComposeContent (the Java scenes' updater over the composer).
     */
    public static ComposableLambda n(Modifier modifier) {
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // Each call makes a new untracked lambda under a fixed key. A ComposeContent is unwrapped
        // to its updater first, because the materializer expects the updater itself; other values
        // pass through unchanged.
        return ComposableLambdaKt.composableLambdaInstance(-1586257396, false, (Function3<Object, Object, Object, Object>) (updater, composer, changed) ->
                materializer.invoke(updater instanceof ComposeContent ? ((ComposeContent) updater).getUpdater() : updater, composer, changed));
    }
}
