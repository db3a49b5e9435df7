/*
 * Watches window insets and records in shared state whether the on-screen keyboard is open. Each
 * time insets are applied, the bottom inset of one inset type is compared with the density, and
 * Opened or Closed is stored. The insets are passed back unchanged, so the listener doesn't
 * consume them.
 */
package app.json2;

import android.view.View;
import android.view.WindowInsets;

import checks.Checks;
import graphics.InsetValues;
import insets.WindowInsetsWrapper;
import app.earnings2.MutableState;

public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {

    public final MutableState keyboardState;

    public final float density;

    public ImeInsetsListener(MutableState keyboardState, float density) {
        this.keyboardState = keyboardState;
        this.density = density;
    }

    /**
     * Marks the keyboard as opened while the bottom IME inset exceeds the threshold,
     * and returns the insets unchanged.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowsInsets) {
        final MutableState $keyboardState = this.keyboardState;
        Checks.requireParameter("$keyboardState", $keyboardState);
        Checks.requireParameter("<anonymous parameter 0>", view);
        Checks.requireParameter("windowInsets", windowsInsets);
        InsetValues f =
                WindowInsetsWrapper.wrap(null, windowsInsets).insetsOfType(8);
        Checks.requireValue("toWindowInsetsCompat(win\u2026wInsetsCompat.Type.ime())", f);
        // The pixel inset is compared with the density value itself. Example: at density 2.75, a
        // bottom inset of 0 gives Closed and 800 gives Opened.
        $keyboardState.setValue(f.bottom > this.density ? KeyboardState.Opened : KeyboardState.Closed);
        return windowsInsets;
    }
}
