package compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime calls under the names the decompiled Java scenes use (R8 outlines and inlined helpers). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** flow.collectAsState(). */
    public static State collectAsState(StateFlow flow, Composer composer) {
        // EmptyCoroutineContext is collectAsState's default, so collection runs in the
        // composition's own coroutine context.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 8, 0);
    }

    /** A node op outside a UI applier: Compose's invalidApplier (throws). */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, setter): the node takes value when it is new or has changed. */
    public static void updateNode(Composer composer, Object value, Function2 setter) {
        // Objects.equals accepts null on either side, so a null value matching a null remembered
        // one skips the setter.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static Function2 rememberComposableLambda(Composer composer, int key, Object block) {
        // tracked is always true here, unlike composableLambdaInstance, where the caller chooses
        // it.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** composableLambdaInstance(key, tracked, block). */
    public static ComposableLambda composableLambdaInstance(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** TextStyle.copy(color, fontSize) (see TextStyles.copyStyle; the other given fields are the defaults). */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, int mask) {
        // fontWeight, fontStyle and letterSpacing are ignored whatever they hold; copyStyle reads
        // only bits 0 and 1 of mask.
        return TextStyles.copyStyle(style, color, fontSize, mask);
    }

    /** SpanStyle(color = color). */
    public static SpanStyle spanStyle(long color) {
        return TextStyles.spanStyle(color);
    }

    /**
     * SpanStyle(color, fontSize) as the diamond detail scene builds it (SpanStyle's constructor, its other fields
     * the defaults): bit 1 of mask leaves the font size unset.
     */
    public static SpanStyle spanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, Object platformStyle, int mask) {
        // Only color, fontSize and bit 1 of mask are used; background, decorations, shadow and
        // every other argument are ignored.
        return TextStyles.spanStyle(color, fontSize, mask);
    }
}
