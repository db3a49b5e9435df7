package listener;

import android.view.View;

import com.bradetor.lantaren.library.base.BaseDialog;

/**
 * Click on a dialog's outside (kind 7: an alert dialog's frame, 8: a bottom sheet's touch_outside
 * view): closes the dialog when it may be cancelled by touching outside.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseDialog dialog;

    public DialogClickListener(int kind, BaseDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both flags must hold. kind is not read here, so an alert dialog's frame and a bottom
        // sheet's outside view behave alike.
        if (dialog.cancelable && dialog.canceledOnTouchOutside) {
            dialog.dismiss();
        }
    }
}
