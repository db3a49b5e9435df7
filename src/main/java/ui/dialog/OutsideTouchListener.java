package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Outside touch listener for dialog window. Touches that land outside the dialog's content view
 * are passed on to the dialog as "outside" events.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    /**
     * The dialog.
     */
    public final Dialog dialog;

    /**
     * The left rectangle position.
     */
    public final int left;

    /**
     * The top rectangle position.
     */
    public final int top;

    /**
     * The scaled window touch slop.
     */
    public final int touchSlop;

    /**
     * Creates an outside touch listener for the content view in the given dialog.
     *
     * @param dialog       The dialog.
     * @param windowBounds The rectangle whose left and top offset the content view's bounds.
     */
    public OutsideTouchListener(final Dialog dialog, final Rect windowBounds) {
        this.dialog = dialog;
        left = windowBounds.left;
        top = windowBounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final View content = view.findViewById(android.R.id.content);
        // Content bounds are relative to the window, so the window's left and top offset them into
        // the event's coordinate space.
        final int screenX = content.getLeft() + left;
        final int screenY = content.getTop() + top;
        final RectF screenBounds = new RectF(screenX, screenY,
            screenX + content.getWidth(), screenY + content.getHeight());
        // Touches inside the content are not consumed and reach the dialog's views normally.
        if (screenBounds.contains(event.getX(), event.getY())) {
            return false;
        } else {
            // A copy is changed and dispatched so the original event stays untouched for other
            // listeners.
            final MotionEvent outsideEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // This replaces any earlier action, including the outside action set for an up event.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // below PIE, send a down event placed just beyond the touch slop instead
                outsideEvent.setAction(MotionEvent.ACTION_DOWN);
                // For a slop of 8 the event lands at (-9, -9), one pixel beyond the slop on both
                // axes.
                outsideEvent.setLocation(-(touchSlop + 1), -(touchSlop + 1));
            }
            // Reported as a click for accessibility before the dialog handles the outside event.
            view.performClick();
            return dialog.onTouchEvent(outsideEvent);
        }
    }
}
