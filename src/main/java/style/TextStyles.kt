package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** TextStyle.copy(color, fontSize) for Java callers (copy's JVM name is mangled by its Color and TextUnit parameters). */
object TextStyles {
    /** base.copy(color, fontSize); bit 0 of mask keeps base's color, bit 1 its fontSize (the rest are always kept). */
    @JvmStatic
    @JvmName("copy")
    fun copy(base: TextStyle, color: Color, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, mask: Int): TextStyle =
        base.copy(color = if (mask and 1 != 0) base.color else color, fontSize = if (mask and 2 != 0) base.fontSize else fontSize)
}
