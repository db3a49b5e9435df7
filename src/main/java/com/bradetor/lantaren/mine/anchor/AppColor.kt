/*
 * Colour values for the earnings pages, each returned from a function. The last two return
 * Brushes: a flat divider grey and a horizontal two-colour gradient.
 */
package com.bradetor.lantaren.mine.anchor

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The earnings pages' colours. */
object AppColor {
    fun White() = Color.White
    /**
     * Alpha 0xB3 is 179 of 255, about 70% opaque white.
     */
    fun White70() = Color(0xB3FFFFFF)
    fun LabelSub() = Color(0xFF666666)
    fun Label13() = Color(0xFF333333)
    fun LabelTertiary() = Color(0xFF999999)
    fun Support() = Color(0xFF3295FA)
    fun ChatDivider(): Brush = SolidColor(Color(0xFFE5E5E5))
    fun MineBg(): Brush = Brush.horizontalGradient(listOf(Color(0xFFF3F0FF), Color(0xFFEAF4FF)))
}
