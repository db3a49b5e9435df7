package u1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** TextStyle.copy with its default mask, for the decompiled scenes (Java cannot call the mangled copy). */
object a0_2 {
    /** style with color (mask bit 1 keeps the style's) and fontSize (bit 2 keeps the style's), both packed. */
    @JvmStatic
    fun b(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else unit(fontSize),
        )

    /** A TextUnit from its packed value (type in the high word: 1 sp, 2 em; the float in the low word). */
    @JvmStatic
    fun unit(packed: Long): TextUnit {
        // The low 32 bits are the float's bits. For example, 0x1_4160_0000 is 14 sp: type 1, and
        // 0x41600000 is 14.0f.
        val value = Float.fromBits(packed.toInt())
        // ushr reads the type word unsigned. Any type other than 1 or 2, including 0, gives
        // Unspecified.
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
