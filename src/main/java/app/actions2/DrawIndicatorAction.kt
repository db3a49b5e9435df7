/*
 * Draws the field content with a band around the label cut out whenever the label has positive
 * width. Otherwise it draws the content unclipped. The band is mirrored for right-to-left layouts.
 */
package app.actions2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldInnerPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection

class DrawIndicatorAction(val labelSize: Size, val paddingValues: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val labelWidth = labelSize.width
        if (labelWidth > 0f) {
            with(scope) {
                val innerPadding = OutlinedTextFieldInnerPadding.toPx()
                // Start of the gap measured from the left edge: the left padding minus the inner
                // padding. This can be negative and is clamped to 0 wherever it bounds the band.
                val leftLtr = paddingValues.calculateLeftPadding(layoutDirection).toPx() - innerPadding
                // The gap covers the label plus the inner padding on both sides. With leftLtr 12,
                // label width 40 and inner padding 4, right is 4 * 2 + 52 = 60.
                val rightLtr = innerPadding * 2 + (labelWidth + leftLtr)
                val left = when (layoutDirection) {
                    // In RTL the same gap is measured from the right edge. With width 200 and the
                    // numbers above, left = 200 - 60 = 140 and right = 200 - 12 = 188.
                    LayoutDirection.Rtl -> size.width - rightLtr
                    else -> if (leftLtr < 0f) 0f else leftLtr
                }
                val right = when (layoutDirection) {
                    LayoutDirection.Rtl -> size.width - (if (!(leftLtr < 0f)) leftLtr else 0f)
                    else -> rightLtr
                }
                // The band is centred on y = 0 and reaches half the label height above and below
                // it.
                val labelHeight = labelSize.height
                // Cut the label area out of the content so the border does not run through the label.
                clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                    drawContent()
                }
            }
        } else {
            scope.drawContent()
        }
    }
}
