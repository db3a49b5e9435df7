/*
 * Drag callback that lets a view be swiped horizontally and dismissed under a
 * SwipeDismissBehavior's settings. Capture records the pointer and the starting left edge, and
 * position changes fade the view by distance. Release chooses, from velocity or distance, whether
 * to settle off-screen or back to the start, and posts a SettleRunnable while settling goes on.
 * Vertical movement stays locked to the current top, and horizontal movement is clamped by swipe
 * direction and layout direction.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SettleRunnable;

import app.common.UiComponents;

import app.view.AnimationApi;
import app.view.LayoutDirectionApi;
import app.view.ViewRegistry;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends UiComponents {
    /**
     * A value of -1 means no pointer holds the view; it is set on capture and cleared on release.
     */
    public int activePointerId = -1;
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture time; every distance, clamp bound and settle target is measured from
     * it.
     */
    public int startLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior2) {
        this.behavior = behavior2;
    }

    @Override
    public final boolean tryCaptureView(int i, View view) {
        // Captures only when no pointer is active or the same pointer asks again, and the behavior
        // allows this view.
        return (this.activePointerId == -1 || this.activePointerId == i) && this.behavior.canSwipeDismissView(view);
    }

    @Override
    public final void onViewCaptured(int i, View view) {
        this.activePointerId = i;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The behavior's flag is true only for the duration of the parent call and is reset
            // right after it.
            this.behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        // Alpha fades between two fractions of the width; with width 200 and fractions 0.1 and 0.6
        // it stays 1 up to 20 px, is 0.5 at 70 px and is 0 from 120 px.
        float width = ((float) view.getWidth()) * this.behavior.alphaStartSwipeDistance;
        float width2 = ((float) view.getWidth()) * this.behavior.alphaEndSwipeDistance;
        float abs = (float) Math.abs(i - this.startLeft);
        if (abs <= width) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(float f, float f2, View view) {
        boolean z;
        int i;
        // Clearing the pointer lets any pointer capture the view next time.
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean z2 = true;
        // With nonzero horizontal velocity the fling direction decides dismissal; with zero
        // velocity the drag distance decides it.
        if (f != 0.0f) {
            WeakHashMap weakHashMap = ViewRegistry.weakMap;
            // Layout direction 1 is right-to-left, which mirrors which fling sign counts as a
            // dismiss.
            if (LayoutDirectionApi.getLayoutDirection(view) == 1) {
                z = true;
            } else {
                z = false;
            }
            int i2 = this.behavior.swipeDirection;
            // Direction 2 dismisses on a fling either way. Direction 0 needs a fling toward the
            // end edge, right in LTR and left in RTL, while direction 1 needs the opposite. Any
            // other value never dismisses on a fling.
            if (i2 != 2) {
                if (i2 != 0) {
                    if (i2 == 1) {
                        if (z) {
                            if (!(f > 0.0f)) {
                                z2 = false;
                            }
                        } else if (!(f < 0.0f)) {
                            z2 = false;
                        }
                    } else {
                        z2 = false;
                    }
                } else if (z) {
                    if (!(f < 0.0f)) {
                        z2 = false;
                    }
                } else if (!(f > 0.0f)) {
                    z2 = false;
                }
            }
        } else {
            // Without a fling, the drag must reach dragDismissThreshold of the width, rounded;
            // width 300 with threshold 0.5 needs 150 px from the start.
            if (Math.abs(view.getLeft() - this.startLeft) >= Math.round(((float) view.getWidth()) * this.behavior.dragDismissThreshold)) {
                z2 = true;
            } else {
                z2 = false;
            }
        }
        if (z2) {
            // The off-screen target is one width left of the start when the view was flung or
            // moved left, and one width right otherwise.
            if (f < 0.0f || view.getLeft() < this.startLeft) {
                i = this.startLeft - width;
            } else {
                i = this.startLeft + width;
            }
            // z now carries whether the view is being dismissed, for the SettleRunnable.
            z = true;
        } else {
            i = this.startLeft;
            z = false;
        }
        // A SettleRunnable carrying the dismiss flag is posted on the animation loop only when
        // starting the settle reports that more frames are needed.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(i, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(this.behavior, view, z);
            WeakHashMap weakHashMap2 = ViewRegistry.weakMap;
            AnimationApi.postOnAnimation(view, settleRunnable);
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        int i2;
        int i3;
        // Limits x to a window one width wide from startLeft; with start 0 and width 300,
        // direction 0 allows 0 to 300 in LTR and -300 to 0 in RTL, and any direction other than 0
        // or 1 allows -300 to 300.
        WeakHashMap weakHashMap = ViewRegistry.weakMap;
        boolean z = false;
        if (LayoutDirectionApi.getLayoutDirection(view) == 1) {
            z = true;
        }
        int i4 = this.behavior.swipeDirection;
        if (i4 == 0) {
            if (z) {
                i3 = this.startLeft - view.getWidth();
                i2 = this.startLeft;
            } else {
                i3 = this.startLeft;
                i2 = view.getWidth() + this.startLeft;
            }
        } else if (i4 != 1) {
            i3 = this.startLeft - view.getWidth();
            i2 = view.getWidth() + this.startLeft;
        } else if (z) {
            i3 = this.startLeft;
            i2 = view.getWidth() + this.startLeft;
        } else {
            i3 = this.startLeft - view.getWidth();
            i2 = this.startLeft;
        }
        return Math.min(Math.max(i3, i), i2);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
