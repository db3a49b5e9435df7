package core;

import com.bradetor.lantaren.library.base.BaseDialog;
import com.bytedance.scene.navigation.OnBackPressedListener;

/**
 * Back-press handler of a dialog (kind 0: alert dialog, 1: bottom sheet dialog, 2: Compose
 * dialog): back closes the dialog when it is cancelable; either way the press stops at the dialog.
 */
public final class DismissListener implements OnBackPressedListener {
    public final BaseDialog dialog;
    public final int kind;

    public DismissListener(BaseDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onBackPressed() {
        // kind is not read; all three dialog kinds behave the same.
        if (dialog.cancelable) {
            dialog.dismiss();
        }
        // True even when the dialog is not cancelable, so back never reaches the page beneath.
        return true;
    }
}
