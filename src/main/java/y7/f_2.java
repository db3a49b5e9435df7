package y7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** Compose's LaunchedEffect under the shrunk name the decompiled scenes call. */
public final class f_2 {
    private f_2() {
    }

    /** LaunchedEffect(key) { block }: runs block in the composition's scope, again whenever key changes. */
    public static void b(Object key, Function2 block, Composer composer) {
        // A changed mask of 0 leaves Compose to compare key itself on each composition.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
