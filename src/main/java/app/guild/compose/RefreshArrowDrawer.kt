/*
 * Draws a circular refresh indicator: an arc whose length and spin follow a pull progress value,
 * tipped with a triangle arrow head. The instance is itself the draw function, and it rebuilds the
 * caller's arrowPath on every call.
 */
package app.guild.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

class RefreshArrowDrawer(
    val progress: Float,
    val offsetY: Dp,
    val size: Dp,
    val color: Color,
    val arrowPath: Path
) : (DrawScope) -> Unit {

    companion object {
        const val PROGRESS_MULTIPLIER = 0.8f
        const val ROTATION_MULTIPLIER = 0.5f
    }

    override fun invoke(drawScope: DrawScope) {
        // Only progress beyond 1 adds tension. For example, progress 1.5 gives 0.5, and any
        // progress at or below 1 gives 0.
        val adjustedProgress = (abs(progress) - 1f).coerceIn(0f, 2f)
        // t - t²/4 rises from 0 at t=0 to 1 at t=2, so extra pull adds less and less spin; 0.5
        // gives 0.4375.
        val tension = adjustedProgress - adjustedProgress.pow(2) / 4
        val alpha = progress.coerceIn(0f, 1f)
        // For example, progress 1.5 gives (0.6 - 0.25 + 0.4375) * 0.5 = 0.39375, a start angle of
        // 141.75 degrees.
        val rotation = (0.4f * progress + -0.25f + tension) * ROTATION_MULTIPLIER
        val startAngle = rotation * 360f
        // The sweep is therefore 288 degrees per unit of progress, which is 432 degrees at
        // progress 1.5.
        val endAngle = (PROGRESS_MULTIPLIER * progress + rotation) * 360f
        val arrowScale = min(1f, progress)

        drawScope.rotate(rotation) {
            // Arc bounds: a square around the canvas center, inset by half the stroke width.
            val arcRadius = offsetY.toPx() + this@RefreshArrowDrawer.size.toPx() / 2f
            val left = size.center.x - arcRadius
            val top = size.center.y - arcRadius
            val right = size.center.x + arcRadius
            val bottom = size.center.y + arcRadius
            drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = endAngle - startAngle,
                useCenter = false,
                topLeft = Offset(left, top),
                size = Size(right - left, bottom - top),
                alpha = alpha,
                style = Stroke(width = this@RefreshArrowDrawer.size.toPx(), cap = StrokeCap.Square)
            )

            // Triangle arrow head, scaled with the progress and moved to the end of the arc.
            arrowPath.reset()
            arrowPath.moveTo(0f, 0f)
            arrowPath.lineTo(ArrowWidth.toPx() * arrowScale, 0f)
            arrowPath.lineTo(ArrowWidth.toPx() * arrowScale / 2, ArrowHeight.toPx() * arrowScale)
            // radius equals arcRadius and centerX/centerY equal the canvas center, so the
            // translation puts the triangle at the arc's zero-degree point, lowered by half the
            // stroke width and shifted left by half its base.
            val radius = min(right - left, bottom - top) / 2f
            val inset = ArrowWidth.toPx() * arrowScale / 2f
            val centerX = (right - left) / 2f + left
            val centerY = (bottom - top) / 2f + top
            arrowPath.translate(
                Offset(centerX + radius - inset, this@RefreshArrowDrawer.size.toPx() / 2f + centerY)
            )
            arrowPath.close()

            // Rotating about the canvas center by endAngle carries the arrow head from the
            // zero-degree point to the end of the arc.
            rotate(endAngle) {
                drawPath(path = arrowPath, color = color, alpha = alpha)
            }
        }
    }
}
