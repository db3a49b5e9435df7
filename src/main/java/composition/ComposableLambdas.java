package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** The composer steps the decompiled Java scenes call in one piece (node-group outlines). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** Stops a composition whose applier is not the UI's. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Writes value into the node being emitted with setter, on insertion or when it changed. */
    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> setter) {
        // Intrinsics.areEqual is Kotlin's ==, null-aware and equals-based, so this matches the
        // Kotlin Updater.set check.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The composable content block with the given key (setContent's argument). */
    public static ComposableLambda composableLambda(int key, Object block, boolean tracked) {
        // The library takes tracked before block; this method takes them the other way round.
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
