@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("TextStyles")

package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/*
 * TextStyle.copy and SpanStyle(color) for the decompiled Java scenes: their JVM names are mangled (Color and
 * TextUnit parameters), so Java cannot call them. Colours and sizes come packed, as the Java code holds them.
 */

/** style.copy(color, fontSize): bit 0 of mask keeps the style's colour, bit 1 its font size (the other fields stay). */
fun copyStyle(style: TextStyle, color: Long, fontSize: Long, mask: Int): TextStyle =
    style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
    )

/** SpanStyle(color = color). */
fun spanStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))

/** SpanStyle(color, fontSize); bit 1 of mask leaves the font size unset. */
fun spanStyle(color: Long, fontSize: Long, mask: Int): SpanStyle =
    SpanStyle(color = Color(color.toULong()), fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize))

/** The TextAlign of the given value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), boxed as Text's textAlign takes it. */
fun textAlign(value: Int): TextAlign? = TextAlign(value)
