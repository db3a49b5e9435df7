/*
 * Copies an animator's progress into a play view's fraction on every frame and invalidates the
 * view so it redraws. Variant 0 runs the value backwards and any other variant runs it forwards.
 */
package view.animation;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public final class PlayViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final ENPlayView view;

    public PlayViewUpdateListener(ENPlayView eNPlayView, int i) {
        this.variant = i;
        this.view = eNPlayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.variant;
        ENPlayView eNPlayView = this.view;
        switch (i) {
            case 0:
                // Inverts the fraction: at an animated fraction of 0.25 the view gets 0.75, so the
                // value moves from 1 toward 0 as the animation plays.
                eNPlayView.fraction = 1.0f - valueAnimator.getAnimatedFraction();
                eNPlayView.invalidate();
                return;
            default:
                eNPlayView.fraction = valueAnimator.getAnimatedFraction();
                eNPlayView.invalidate();
                return;
        }
    }
}
