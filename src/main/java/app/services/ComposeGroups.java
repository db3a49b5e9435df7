package app.services;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/** The node-group outlines ScreenContent calls under these names (ServiceUtils'). */
public final class ComposeGroups {
    /**
     * No instances; static forwarding helpers only.
     */
    private ComposeGroups() {
    }

    public static void updateCompositeKeyHash(int value, Composer composer, int slot, Function2 setter) {
        ServiceUtils.updateCompositeKeyHash(value, composer, slot, setter);
    }

    /** The node's modifier materializer, then the layout content's group (key). */
    public static void startContent(Composer composer, ComposableLambda materializer, Composer target, int changed, int key) {
        // Order matters: the materializer runs before the replaceable group for key starts. That
        // group must be ended later, or the composer's groups go out of balance.
        materializer.invoke(new runtime.ComposeContent(composer), target, changed);
        composer.startReplaceableGroup(key);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ServiceUtils.endGroups(composer, first, second, third, fourth);
    }
}
