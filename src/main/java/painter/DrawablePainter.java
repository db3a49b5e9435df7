/*
 * Paints an Android Drawable and keeps its intrinsic size in observable state. The remember
 * callbacks manage the drawable's life: onRemembered attaches the callback, makes the drawable
 * visible and starts any animation, while onForgotten and onAbandoned undo these steps in reverse.
 * onDraw resizes the drawable to the draw area each time and draws it between a canvas save and
 * restore. Alpha, color filter and layout direction go straight to the drawable.
 */
package painter;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.u_2;

import app.earnings2.ObservableState;
import app.earnings2.RememberListener;

import checks.NullChecks;

import common.BankCardInfo;

import composables.SeatComposables;

import drawing.PoolKey;

import geometry.PackedSize;

import graphics.CanvasAdapters;
import graphics.ColorFilterWrapper;
import graphics.DrawCanvas;

import helpers.ViewModelHelper;

import layout.Direction;

import ui.popup.IndexedFunction;

import util.UiHelpers;

public final class DrawablePainter extends paint.PainterBase implements RememberListener {
    public final Drawable drawable;
    public final ObservableState intState;
    public final ObservableState intrinsicSize;
    public final BankCardInfo callback;

    public DrawablePainter(Drawable drawable) {
        super();
        NullChecks.requireParameter("drawable", drawable);
        this.drawable = drawable;
        this.intState = UiHelpers.createState(0);
        long size = DrawableSizes.getIntrinsicSize(drawable);
        this.intrinsicSize = UiHelpers.createState(new PackedSize(size));
        IndexedFunction callbackSupplier = new IndexedFunction(7, this);
        this.callback = new BankCardInfo(callbackSupplier);
        // Android reports -1 for a missing intrinsic dimension, so bounds are set only when both
        // dimensions are known; onDraw replaces them anyway.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }

        // Detaching the callback stops the drawable from asking for redraws after the painter is
        // forgotten.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback value = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(value);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Scales the 0..1 painter alpha to the drawable's 0..255 integer range. For example, 0.5
        // gives 127.5 before rounding, and 1.2 gives 306, which the clamp limits to 255.
        int alphaValue = SeatComposables.clamp(ViewModelHelper.roundToInt(alpha * 255), 0, 255);
        this.drawable.setAlpha(alphaValue);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterWrapper colorFilter) {
        // A null wrapper clears any filter on the drawable.
        ColorFilter filter = colorFilter != null ? colorFilter.nativeFilter : null;
        this.drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void applyLayoutDirection(Direction layoutDirection) {
        NullChecks.requireParameter("layoutDirection", layoutDirection);
        int ordinal = layoutDirection.ordinal();
        int directionIndex;
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1; any further ordinal throws.
        if (ordinal != 0) {
            directionIndex = 1;
            if (ordinal != 1) {
                throw new u_2();
            }
        } else {
            directionIndex = 0;
        }

        this.drawable.setLayoutDirection(directionIndex);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final void onDraw(PoolKey drawScope) {
        NullChecks.requireParameter("<this>", drawScope);
        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
        // Read only for its side effect of observing the state.
        ((Number) this.intState.getValue()).intValue();
        // Bounds follow the draw size on every draw, rounded to whole pixels, so 100.4 by 50.6
        // becomes 100 by 51.
        int width = ViewModelHelper.roundToInt(PackedSize.getWidth(drawScope.getSize()));
        int height = ViewModelHelper.roundToInt(PackedSize.getHeight(drawScope.getSize()));
        Drawable drawable = this.drawable;
        drawable.setBounds(0, 0, width, height);

        try {
            canvas.save();
            drawable.draw(CanvasAdapters.toAndroidCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }
}
