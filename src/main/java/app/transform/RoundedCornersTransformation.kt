/*
 * Draws a bitmap, scaled and centered, into a new bitmap whose four corners are rounded with a
 * fixed 8-pixel radius. transform() first picks the output size, then builds a matrix from
 * computeScale that scales the source and centers it. It then paints a rounded-rectangle path
 * through a BitmapShader that uses this matrix. The radii are constants, so the cache key, equals
 * and hashCode are the same for every instance.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

import com.didi.drouter.router.i_2

import numbers.Rounding

import sizing.PixelDimension
import sizing.TargetSize

import util.Util

class RoundedCornersTransformation() : Transformation {

    @JvmField
    val key = RoundedCornersTransformation::class.java.name + "-8.0,8.0,8.0,8.0"

    override fun cacheKey(): String {
        return key
    }

    override fun transform(bitmap: Bitmap, size: TargetSize): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // 计算输出位图的尺寸。
        val (width, height) = if (i_2.F0(size)) {
            // When this check on size passes, the output keeps the source bitmap's dimensions.
            bitmap.width to bitmap.height
        } else {
            val dstWidth = (size.width as? PixelDimension)?.px
            val dstHeight = (size.height as? PixelDimension)?.px
            // If either side is not a PixelDimension, that side becomes Int.MIN_VALUE for
            // computeScale, and both output sides are the source sides times the scale, rounded.
            // For example, a 200×100 source at scale 0.5 gives 100×50. If both sides are pixels,
            // they are used as given.
            if (dstWidth == null || dstHeight == null) {
                var scale = Util.computeScale(
                    /* source = */ bitmap.width,
                    /* source = */ bitmap.height,
                    /* target = */ dstWidth ?: Int.MIN_VALUE,
                    /* target = */ dstHeight ?: Int.MIN_VALUE,
                    /* type = */ 1
                )
                Rounding.roundToInt(bitmap.width * scale) to Rounding.roundToInt(scale * bitmap.height)
            } else dstWidth to dstHeight
        }

        // 为输出创建一个空位图。
        val reduce = bitmap.config ?: Bitmap.Config.ARGB_8888
        // bitmap.config can be null, so ARGB_8888 is used instead.
        val output = Bitmap.createBitmap(width, height, reduce)

        val canvas = Canvas(output)
        // Clearing leaves every pixel outside the rounded path fully transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // 根据输入和输出尺寸计算输入bitmap的缩放比例。
        val matrix = Matrix()
        var scale = Util.computeScale(
            /* source = */ bitmap.width,
            /* source = */ bitmap.height,
            /* target = */ width,
            /* target = */ height,
            /* type = */ 1
        ).toFloat()
        // If the scale is 0.5 for a 200×100 source in a 100×100 output, dx = 0 and dy = (100 − 50)
        // / 2 = 25.
        val dx = (width  - bitmap.width  * scale) / 2
        val dy = (height - bitmap.height * scale) / 2

        // 将这个bitmap居中。
        matrix.setTranslate(dx, dy)
        // preScale puts the scale before the translation, so dx and dy are in output pixels, not
        // source pixels.
        matrix.preScale(scale, scale)

        // 描绘一个具有输入bitmap圆角的圆角矩形。
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            .apply { setLocalMatrix(matrix) }
        // Eight values give x/y radius pairs for the four corners. The CLAMP shader repeats edge
        // pixels wherever the scaled image does not reach the output's edges.
        val radii = floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 8f, 8f)
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawPath(Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation
    }

    /**
     * Mixes the four constant radii, so every instance has the same hash, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = 8f.hashCode()
        result = 31 * result + 8f.hashCode()
        result = 31 * result + 8f.hashCode()
        result = 31 * result + 8f.hashCode()
        return result
    }
}
