/*
 * Provides a small overlay bar placed at the bottom end of a FrameLayout with 16-unit margins,
 * starting GONE. A press launches an OverlayDelayedShow job in the view's own scope. While
 * dragging is true, each move shifts the view by the raw pointer delta and clamps it into bounds,
 * which onSizeChanged recomputes from the screen size. Lifting, cancelling or sliding outside the
 * view before a drag cancels the pending job. This class only ever sets dragging to false.
 */
package com.bradetor.lantaren.room;

import a2.o_2;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.draremex.R;
import com.bradetor.lantaren.room.databinding.ViewLantaRenOverlayBinding;

import g.a_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.liveroom.OverlayDelayedShow;


import wa.f_2;

import android.graphics.RectF;
import androidx.core.content.ContextCompat;

public final class LantaRenOverlay extends LinearLayout {
    /** Read (and not used) by the bubble's collector and sound switch. */
    public static int ZERO;
    public final CoroutineScope scope;
    /**
     * Allowed drag range for getX/getY: left and top are minimums, right and bottom maximums.
     */
    public RectF bounds;
    /**
     * While true, moves reposition the view and onTouchEvent reports every event as handled.
     */
    public boolean dragging;
    /**
     * Raw screen position of the previous down or move event, so each move applies only the delta
     * since then.
     */
    public float downRawX;
    public float downRawY;
    public final ViewLantaRenOverlayBinding binding;
    /**
     * Job launched on a press; null when no press is pending.
     */
    public Job touchJob;

    public LantaRenOverlay(Context context) {
        this(context, null);
    }

    public LantaRenOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LantaRenOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.scope = f_2.m();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                f_2.o0(e6.c_2.C0(100)),
                f_2.o0(e6.c_2.C0(36))
        );
        params.gravity = 8388693; // Gravity.BOTTOM | Gravity.END
        int margin = f_2.o0(e6.c_2.C0(16));
        params.bottomMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);

        setOrientation(HORIZONTAL);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_overlay));

        ViewLantaRenOverlayBinding binding = ViewLantaRenOverlayBinding.inflate(
                LayoutInflater.from(context),
                this
        );
        this.binding = binding;

        binding.closeIv.setImageResource(R.drawable.icon_overlay_close);

        // bounds stay zero until the first size change, so a drag before then clamps the view to
        // (0, 0).
        setVisibility(GONE);
        bounds = new RectF(0f, 0f, 0f, 0f);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        f_2.A(this.scope, null);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The right and bottom limits subtract the view's own size so the whole view stays on
        // screen. For a 1080 px display and w of 300, x ranges from 0 to 780, and the bottom keeps
        // a further C0(49) clear.
        float minY = e6.c_2.i1();
        WindowManager windowManager = (WindowManager) f_2.P().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth;
        // Without a WindowManager the width falls back to -1, giving a negative right limit.
        if (windowManager == null) {
            screenWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            screenWidth = point.x;
        }

        float realHeight = o_2.W();
        this.bounds = new RectF(
                0f,
                minY,
                (float) screenWidth - w,
                realHeight - h - e6.c_2.C0(49));
    }

    @Override
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        f_2.A(this.scope, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action codes: 0 down, 1 up, 2 move, 3 cancel.
        switch (motionEvent.getAction()) {
            case 1:
            case 3: {
                Job job;
                if ((job = this.touchJob) != null) {
                    job.cancel(null);
                }
                this.touchJob = null;
                break;
            }
            case 2:
                if (this.dragging) {
                    // Example: getX of 100 and a raw move from 300 to 310 give x 110 before
                    // clamping.
                    float x = getX() + motionEvent.getRawX() - this.downRawX;
                    float y = getY() + motionEvent.getRawY() - this.downRawY;
                    // Keep the overlay inside the allowed area.
                    float limit = this.bounds.left;
                    if (x < limit) {
                        x = limit;
                    } else if (x > this.bounds.right) {
                        x = this.bounds.right;
                    }
                    setX(x);
                    limit = this.bounds.top;
                    if (y < limit) {
                        y = limit;
                    } else if (y > this.bounds.bottom) {
                        y = this.bounds.bottom;
                    }
                    setY(y);
                }
                else if (this.touchJob != null) {
                    // Before a drag, moving outside the view's local area abandons the pending
                    // press.
                    if (motionEvent.getX() > (float) getWidth() || 
                        motionEvent.getX() < 0f || 
                        motionEvent.getY() > (float) getHeight() || 
                        motionEvent.getY() < 0f) {
                        
                        Job job;
                        if ((job = this.touchJob) != null) {
                            job.cancel(null);
                        }
                        this.touchJob = null;
                        this.dragging = false;
                    }
                }
                // The reference point advances on every move, whether dragging or not.
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                break;
            case 0:
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                this.dragging = false;
                this.touchJob = a_2.n0(this.scope, 
                    null, 0, 
                    new OverlayDelayedShow(this, null), 3);
                break;
        }
        // Returning true while dragging keeps the gesture here; otherwise LinearLayout's default
        // handling decides.
        return this.dragging || super.onTouchEvent(motionEvent);
    }
}
