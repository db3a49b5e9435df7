package effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Compose's effects under the names the decompiled Java scenes call. */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }: block runs when key changes, the previous run is cancelled. */
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        // Changed 0 tells the composer nothing about the arguments' stability.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** launchedEffect under the diamond detail scene's name. */
    public static void launched(Object key, Function2 block, Composer composer) {
        // Same key and cancellation rules as launchedEffect.
        launchedEffect(key, block, composer);
    }
}
