// Stand-in for ENViews' ENDownloadView (the loading mark of GSYVideoPlayer's controls; not served).
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import view.animation.DownloadViewEndListener;
import view.animation.DownloadViewUpdateListener;

/** A loading arc: start() sweeps it (state 0); each finished sweep sets state 1 and advance starts the next while loading. */
public class ENDownloadView extends View {
    public int state = 1;
    public float fraction;
    public int counter;
    private boolean loading;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void start() {
        loading = true;
        advance(this);
    }

    public void reset() {
        loading = false;
        fraction = 0f;
        invalidate();
    }

    /** Starts the next sweep while the view is loading and the last one has ended. */
    public static void advance(ENDownloadView view) {
        if (!view.loading || view.state == 0) {
            return;
        }
        view.state = 0;
        view.counter++;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new DownloadViewUpdateListener(view, 1));
        animator.addListener(new DownloadViewEndListener(view, 1));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        canvas.drawArc(6f, 6f, size - 6f, size - 6f, -90f, 360f * fraction, false, paint);
    }
}
