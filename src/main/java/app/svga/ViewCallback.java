/*
 * Parser callback that hands a ready drawable to an SVGAImageView held through a WeakReference;
 * onStart does nothing.
 */
package app.svga;

import android.view.View;

import com.bradetor.lantaren.svga.SVGAImageView;

import java.lang.ref.WeakReference;

public final class ViewCallback implements SvgaParserCallback {

    public final WeakReference viewRef;

    public ViewCallback(WeakReference viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDrawableReady(GuildViewModel drawable) {
        View view = (SVGAImageView) this.viewRef.get();
        if (view != null) {
            int state = SVGAImageView.sharedState;
            // View.post queues the runnable on the view's UI thread, so the drawable is applied
            // there rather than on the calling thread; if the view was collected, the drawable is
            // dropped.
            view.post(new com.google.android.exoplayer2.video.b_2(drawable, 3, view));
        }
    }
}
