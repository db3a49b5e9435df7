/*
 * Animator listener that forwards animation lifecycle callbacks to an SVGAImageView held through a
 * WeakReference, so the listener alone does not keep the view reachable. Each callback first
 * fetches the view and skips its work once it is gone. On end it passes the view to
 * SVGAImageView.handleAnimationEnd, and on repeat it calls the view's getCallback.
 */
package app.svga;

import android.animation.Animator;

import com.bradetor.lantaren.svga.SVGAImageView;

import java.lang.ref.WeakReference;

import app.ui.samples.l_2;

public final class AnimationCallback implements Animator.AnimatorListener {

    /**
     * get() returns null once the view has been garbage collected, which every callback below
     * checks.
     */
    public final WeakReference viewRef;

    public AnimationCallback(SVGAImageView view) {
        l_2.W("view", view);
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        l_2.W("animation", animator);
        SVGAImageView view = (SVGAImageView) this.viewRef.get();

        if (view != null) {
            int state = SVGAImageView.sharedState;
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        l_2.W("animation", animator);
        SVGAImageView view = (SVGAImageView) this.viewRef.get();
        if (view != null) {
            SVGAImageView.handleAnimationEnd(view);
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        l_2.W("animation", animator);
        SVGAImageView view = (SVGAImageView) this.viewRef.get();

        if (view != null) {
            view.getCallback();
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        l_2.W("animation", animator);
        SVGAImageView view = (SVGAImageView) this.viewRef.get();

        if (view != null) {
            int state = SVGAImageView.sharedState;
        }

    }
}
