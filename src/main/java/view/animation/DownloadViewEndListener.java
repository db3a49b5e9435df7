/*
 * End-of-animation hook for a download view. When the animator finishes, it sets the view's state
 * to 1 and calls ENDownloadView.advance. The variant is stored, but both values take the same
 * path.
 */
package view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

public final class DownloadViewEndListener extends AnimatorListenerAdapter {
    public final int variant;
    public final ENDownloadView view;

    public DownloadViewEndListener(ENDownloadView eNDownloadView, int i) {
        this.variant = i;
        this.view = eNDownloadView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                // The state is written before advance is called, so advance sees the new value.
                this.view.state = 1;
                ENDownloadView.advance(this.view);
                return;
            default:
                this.view.state = 1;
                ENDownloadView.advance(this.view);
                return;
        }
    }
}
