/*
 * Wraps bottom-sheet content in a FrameLayout that stops the sheet from being dragged by touches
 * starting below a vertical threshold, so those touches do not drag the sheet.
 */
package com.bradetor.lantaren.library.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import navutil.NavUtils;

import app.ui.samples.Intrinsics;

public final class BottomSheetContentView extends FrameLayout {
    public BottomSheetBehavior<?> mBehavior;
    public float threshold;

    public BottomSheetContentView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter("context", context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("ev", motionEvent);
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL. With a threshold
        // of 120, a press at y 200 disables dragging, a press at y 80 leaves it as it was, and the
        // release re-enables it. The event is always passed on to the children.
        if (action == 0) {
            // 按下点超出阈值时关闭该标志，抬起或取消时恢复
            if (motionEvent.getY() > this.threshold) {
                BottomSheetBehavior<?> bottomSheetBehavior = this.mBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setDraggable(false);
                }
            }
        } else if (action == 1 || action == 3) {
            BottomSheetBehavior<?> bottomSheetBehavior2 = this.mBehavior;
            if (bottomSheetBehavior2 != null) {
                bottomSheetBehavior2.setDraggable(true);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public final BottomSheetBehavior<?> getMBehavior() {
        return this.mBehavior;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final void setMBehavior(BottomSheetBehavior<?> bottomSheetBehavior) {
        this.mBehavior = bottomSheetBehavior;
    }

    public final void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    /**
     * threshold starts at the value NavUtils.dpToPx(40) returns, and the one-argument constructor
     * runs this too. mBehavior stays null until it is set, and until then touches change nothing.
     */
    public BottomSheetContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        this.threshold = NavUtils.dpToPx(40);
    }
}
