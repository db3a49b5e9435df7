package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation-layout's shared modifiers under the shrunk name the decompiled contents call. */
object a_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun l(): Modifier = Modifier.fillMaxWidth()

    /** Modifier.padding(start, top, end, bottom) in dp; a bit of mask set leaves that side at 0. */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    /** Modifier.padding(horizontal, vertical) in dp; a bit of mask set leaves that one at 0. */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** Spacer(modifier). */
    @Composable
    @JvmStatic
    fun c(modifier: Modifier) = Spacer(modifier)

    // --- diamond ---
    /** Modifier.padding(horizontal, vertical), horizontal given as an Int (the guild title tabs' 40). */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier = s(modifier, horizontal.toFloat(), vertical, mask)
}
