/*
 * Deferred action on a TextInputLayout, chosen by type. Type 0 clicks the end icon and jumps its
 * drawables to their current state, skipping animation. Any other type requests a new layout of
 * the edit text.
 */
package textinput;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputRunnable implements Runnable {
    public final int type;
    public final TextInputLayout layout;

    public TextInputRunnable(TextInputLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                View endIconView = this.layout.endLayout.endIconView;
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;

            default:
                this.layout.editText.requestLayout();
        }
    }

}
