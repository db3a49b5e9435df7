package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3's Text under the shrunk name the decompiled scenes call (Java cannot call Text's mangled
 * name): colours and sizes come packed; the arguments the scenes pass only as defaults are taken as Any?.
 */
object r2_2 {
    // --- guildrec ---
    /** Text(text, ...) with Text's defaults for what the default mask marks. */
    @Composable
    @JvmStatic
    fun b(
        text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = UNSPECIFIED, fontStyle: Any? = null, fontWeight: Any? = null, fontFamily: Any? = null,
        letterSpacing: Long = UNSPECIFIED, textDecoration: Any? = null, textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1, onTextLayout: Any? = null, style: TextStyle? = null,
    ) {
        Text(
            text, modifier ?: Modifier, Color(color.toULong()), u1.a0_2.unit(fontSize),
            letterSpacing = u1.a0_2.unit(letterSpacing), lineHeight = u1.a0_2.unit(lineHeight),
            overflow = overflowOf(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    /** Text(annotated text, ...) with Text's defaults for what the default mask marks. */
    @Composable
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = UNSPECIFIED, fontStyle: Any? = null, fontWeight: Any? = null, fontFamily: Any? = null,
        letterSpacing: Long = UNSPECIFIED, textDecoration: Any? = null, textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1, inlineContent: Any? = null, onTextLayout: Any? = null, style: TextStyle? = null,
    ) {
        Text(
            text, modifier ?: Modifier, Color(color.toULong()), u1.a0_2.unit(fontSize),
            letterSpacing = u1.a0_2.unit(letterSpacing), lineHeight = u1.a0_2.unit(lineHeight),
            overflow = overflowOf(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    /** TextUnit.Unspecified's packed value. */
    private const val UNSPECIFIED = 0L

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
