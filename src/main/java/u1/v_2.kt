package u1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit

/** SpanStyle's constructor with its default mask, for the decompiled scenes (Java cannot call the mangled one). */
object v_2 {
    /** SpanStyle(color, fontSize) from packed values; mask bits 1 and 2 leave color and fontSize unspecified. */
    @JvmStatic
    fun a(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, mask: Int,
    ): SpanStyle = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else a0_2.unit(fontSize),
    )
}
