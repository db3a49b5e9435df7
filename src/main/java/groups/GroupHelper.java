package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import runtime.ComposeContent;

/** Runs a node's modifier materializer, then opens the content group (key) and the next group (nextKey). */
public final class GroupHelper {
    private GroupHelper() {
    }

    public static void materializeAndStart(int changed, ComposableLambda materializer, ComposeContent updater, Composer composer, int key, int nextKey) {
        materializer.invoke(updater, composer, changed);
        // Order matters: the materializer runs before either group opens. nextKey nests inside
        // key, so the caller ends nextKey first.
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(nextKey);
    }
}
