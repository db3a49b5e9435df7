/*
 * Holds four Paint objects, a Path and three color values that setColor derives from one base
 * color, run with black by the constructor. The static color and stop arrays of sizes three and
 * four are shared by every instance, and the color arrays start zero-filled.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import z2.MarkableStream;

public final class ShadowPaint {
    public final Paint shadowPaint;
    public final Paint fillPaint;
    public final Paint edgePaint;
    public final Paint transparentPaint;
    public final Path path;
    public int colorAlpha;
    public int colorRed;
    public int colorGreen;
    public static final int[] colors3 = new int[3];
    public static final float[] positions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    public static final float[] positions4 = {0.0f, 0.0f, 0.5f, 1.0f};

    public ShadowPaint() {
        Paint shadow = new Paint();
        this.shadowPaint = shadow;
        Paint transparent = new Paint();
        this.transparentPaint = transparent;
        Paint fill = new Paint(4);
        fill.setStyle(Paint.Style.FILL);
        this.fillPaint = fill;
        // Copied from fillPaint after its style is set, so edgePaint starts with the same FILL
        // style and flags.
        Paint edge = new Paint(this.fillPaint);
        this.edgePaint = edge;

        this.path = new Path();
        setColor(Color.BLACK);
        transparent.setColor(0);
    }

    public final void setColor(int color) {
        // Each value comes from withAlpha with a different second argument; only colorAlpha is
        // applied to shadowPaint.
        this.colorAlpha = MarkableStream.withAlpha(color, 68);
        this.colorRed   = MarkableStream.withAlpha(color, 20);
        this.colorGreen = MarkableStream.withAlpha(color, 0);
        this.shadowPaint.setColor(this.colorAlpha);
        return;
    }
}
