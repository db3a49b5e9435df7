// Stand-in for ENViews' ENPlayView (the play/pause button of GSYVideoPlayer's controls; not served).
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import view.animation.PlayViewUpdateListener;

/** A play/pause mark: fraction 1 is the play triangle, 0 the pause bars; play() and pause() animate between them. */
public class ENPlayView extends View {
    public float fraction = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENPlayView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(6f);
    }

    public void play() {
        animate(1);
    }

    public void pause() {
        animate(0);
    }

    private void animate(int variant) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new PlayViewUpdateListener(this, variant));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), gap = w / 4 * (1f - fraction);
        canvas.drawLine(w / 3 - gap / 2, h / 4, w / 3 - gap / 2, h * 3 / 4, paint);
        canvas.drawLine(w * 2 / 3 + gap / 2, h / 4 + h / 4 * fraction, w * 2 / 3 + gap / 2, h * 3 / 4 - h / 4 * fraction, paint);
    }
}
