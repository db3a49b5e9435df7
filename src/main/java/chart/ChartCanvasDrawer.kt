/*
 * Draws a track across the vertical centre of the canvas. It draws a base line, a highlighted
 * stretch up to the threshold fraction, an optional rounded outline and, when animated, dots at
 * each value. Positions along the track are fractions between two endpoints, which swap in
 * right-to-left layouts.
 */
package chart

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection

class ChartCanvasDrawer(
    private val startX: Float,
    private val threshold: Float,
    private val baseBrush: Brush,
    private val strokeWidth: Float,
    private val highlightBrush: Brush,
    private val animated: Boolean,
    private val cornerRadius: Float,
    private val labelBrush: Brush?,
    private val values: List<Float>,
    private val labelOffset: Float,
    private val positiveBrush: Brush,
    private val negativeBrush: Brush,
    private val maxBarHeight: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val chartWidth = drawScope.size.width
        val chartHeight = drawScope.size.height
        val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
        val y0 = drawScope.center.y

        val xLeft = startX
        val xRight0 = chartWidth - startX
        // This clamp turns a canvas narrower than twice startX into a zero-length track. For
        // example, width 30 and startX 20 give xRight 10, which is raised to 20.
        val xRight = if (xRight0 < xLeft) xLeft else xRight0

        val p0s0 = Offset(xLeft, y0)
        val p1e0 = Offset(xRight, y0)

        // In RTL, fraction 0 sits at the right end.
        val p0s = if (isRtl) p1e0 else p0s0
        val p1e = if (isRtl) p0s0 else p1e0

        // With width 300, startX 20 and threshold 0.25, the point is at x 85 in LTR and at x 215
        // in RTL.
        val animLine0x = p0s.x + (p1e.x - p0s.x) * threshold
        val animLine0y = drawScope.center.y
        val p1StartAnim = Offset(animLine0x, animLine0y)

        // Base line
        drawScope.drawLine(baseBrush, p0s, p1e, strokeWidth = strokeWidth, cap = StrokeCap.Round)

        // Highlight / animated part
        val highlightEnd = if (animated) p1StartAnim else p1e
        // Drawn after the base line, so it paints over it. When not animated, it covers the whole
        // track.
        drawScope.drawLine(highlightBrush, p0s, highlightEnd, strokeWidth = strokeWidth, cap = StrokeCap.Round)

        // Optional rounded outline around the line
        val radius = cornerRadius
        val labelBrushLocal = labelBrush
        if (labelBrushLocal != null) {
            // The outline is one stroke tall and centred vertically. It spans the track plus
            // strokeWidth and is stroked labelOffset wide.
            val top = (chartHeight - strokeWidth) / 2
            val left = minOf(p0s.x, p1e.x) - radius
            val width = maxOf(p0s.x, p1e.x) - minOf(p0s.x, p1e.x) + strokeWidth
            val size = Size(width, strokeWidth)
            val corner = CornerRadius(radius, radius)
            val style = Stroke(width = labelOffset)
            drawScope.drawRoundRect(labelBrushLocal, topLeft = Offset(left, top), size = size, cornerRadius = corner, style = style)
        }

        // Tick marks, grouped by whether they lie past the threshold
        if (animated) {
            // A value equal to threshold falls in the false group and gets negativeBrush.
            val grouped = values.groupBy { it > threshold }
            for ((isPositive, groupVals) in grouped) {
                val points = mutableListOf<Offset>()
                for (v in groupVals) {
                    // lerp is not clamped, so values outside 0..1 land beyond the track ends.
                    val x = lerp(p0s, p1e, v).x
                    val y = drawScope.center.y
                    points.add(Offset(x, y))
                }
                val useBrush = if (isPositive) positiveBrush else negativeBrush
                // The dot diameter is cornerRadius, capped at half of maxBarHeight.
                val capValue = if (cornerRadius > maxBarHeight / 2) maxBarHeight / 2 else cornerRadius
                drawScope.drawPoints(points, PointMode.Points, useBrush, strokeWidth = capValue, cap = StrokeCap.Round, alpha = 1.0f, blendMode = DrawScope.DefaultBlendMode)
            }
        }
    }
}
