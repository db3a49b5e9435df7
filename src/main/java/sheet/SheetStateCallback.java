package sheet;

import android.view.View;

import com.bradetor.lantaren.library.base.BaseDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Bottom sheet callback of a bottom sheet dialog (kind 1): a sheet swiped hidden closes the dialog. */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final BaseDialog dialog;

    public SheetStateCallback(int kind, BaseDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only STATE_HIDDEN closes the dialog. kind is not checked, so every kind behaves the
        // same.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

    /**
     * Slide progress needs no handling.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
