package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle's copy (name-mangled, so Java cannot call it) as the decompiled Java scenes call it. */
object TextAppearance {
    /**
     * style.copy(color, fontSize, fontWeight, fontStyle, letterSpacing); mask is copy's default mask
     * (bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing): a set bit keeps the
     * style's own value.
     */
    @JvmStatic
    @JvmName("copyWith")
    fun copyWith(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: TextUnit, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else color,
            fontSize = if (mask and 2 != 0) style.fontSize else fontSize,
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            fontStyle = if (mask and 8 != 0) style.fontStyle else fontStyle,
            letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else letterSpacing,
        )
}
