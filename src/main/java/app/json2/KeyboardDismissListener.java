/*
 * Callback for SVGA parsing: when parsing starts it runs the optional onDismiss action, and when a
 * drawable is ready it stores the drawable into the shared state.
 */
package app.json2;

import functions.Function0;
import app.earnings2.MutableState;
import svga.SvgaDrawable;
import app.svga.SvgaParserCallback;

public final class KeyboardDismissListener implements SvgaParserCallback {

    public final MutableState keyboardState;

    public final Function0 onDismiss;


    public KeyboardDismissListener(MutableState keyboardState, Function0 onDismiss) {
        this.keyboardState = keyboardState;
        this.onDismiss = onDismiss;

    }

    @Override
    public final void onStart() {
        Function0 function0 = this.onDismiss;
        // onDismiss may be null; in that case starting a parse does nothing here.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onDrawableReady(SvgaDrawable drawable) {
        this.keyboardState.setValue(drawable);
    }
}
