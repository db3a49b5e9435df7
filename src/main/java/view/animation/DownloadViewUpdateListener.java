/*
 * Copies a running animator's animated fraction, from 0 to 1, into a download view's fraction
 * field on every frame, then invalidates the view so its next draw uses the new value.
 */
package view.animation;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENDownloadView;

public final class DownloadViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final ENDownloadView view;

    public DownloadViewUpdateListener(ENDownloadView eNDownloadView, int i) {
        this.variant = i;
        this.view = eNDownloadView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.variant;
        ENDownloadView eNDownloadView = this.view;
        switch (i) {
            case 0:
                // The view is invalidated after the field is set, so the redraw sees the current
                // fraction.
                eNDownloadView.fraction = valueAnimator.getAnimatedFraction();
                eNDownloadView.invalidate();
                return;
            default:
                eNDownloadView.fraction = valueAnimator.getAnimatedFraction();
                int i2 = eNDownloadView.counter;
                eNDownloadView.invalidate();
                return;
        }
    }
}
