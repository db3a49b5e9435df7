/*
 * Tracks the keyboard's height while text input is active: on each insets pass it reads the IME
 * insets and launches DpSizeCoroutine to apply them to the panel-height holder. Both states are
 * read on every call, so a change of mode or flag takes effect at the next insets pass. The insets
 * are returned unchanged, so nothing is consumed here.
 */
package app.chat;

import android.view.View;
import android.view.WindowInsets;

import app.coroutines.TaskScope;
import app.earnings2.MutableState;
import app.earnings2.ReadableState;
import app.graphics.InsetValues;
import app.ui.samples.Intrinsics;
import app.util.ResultKt;
import app.view.InsetsWrapper;

import coroutine.pipeline.ArrayEncoder;

public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final TaskScope $scope;
    public final MutableState $panelState$delegate;
    public final MutableState $useKeyboardHeight$delegate;
    public final ArrayEncoder $panelHeight;

    public ImeInsetsListener(TaskScope coroutineScope, MutableState mutableState, MutableState mutableState2, ArrayEncoder arrayEncoder) {
        this.$scope = coroutineScope;
        this.$panelState$delegate = mutableState;
        this.$useKeyboardHeight$delegate = mutableState2;
        this.$panelHeight = arrayEncoder;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        TaskScope coroutineScope = this.$scope;
        Intrinsics.checkNotNullParameter("$scope", coroutineScope);
        ReadableState mutableState = this.$panelState$delegate;
        Intrinsics.checkNotNullParameter("$panelState$delegate", mutableState);
        ReadableState mutableState2 = this.$useKeyboardHeight$delegate;
        Intrinsics.checkNotNullParameter("$useKeyboardHeight$delegate", mutableState2);
        ArrayEncoder arrayEncoder = this.$panelHeight;
        Intrinsics.checkNotNullParameter("$panelHeight", arrayEncoder);
        Intrinsics.checkNotNullParameter("<anonymous parameter 0>", view);
        Intrinsics.checkNotNullParameter("windowInsets", windowInsets);
        // Outside Text mode, or with the flag off, nothing is launched and the panel height stays
        // as it was.
        if (((InputMode) mutableState.getValue()) == InputMode.Text && ((Boolean) mutableState2.getValue()).booleanValue()) {
            // 8 selects the IME (keyboard) insets
            InsetValues insets = InsetsWrapper.wrap(null, windowInsets).getInsets(8);
            Intrinsics.checkNotNullExpressionValue("toWindowInsetsCompat(win\u2026wInsetsCompat.Type.ime())", insets);
            // Each qualifying pass starts a new coroutine in the given scope.
            ResultKt.launch(coroutineScope, null, 0, new DpSizeCoroutine(arrayEncoder, insets, null), 3);
        }
        return windowInsets;
    }
}
