package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation-layout's shared modifiers under the shrunk name the decompiled contents call. */
object a_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun l(): Modifier = Modifier.fillMaxWidth()

    // --- guildrec ---
    /** Modifier.padding(start, top, end, bottom) in dp; a set bit of mask (1, 2, 4, 8) leaves that side 0. */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
        (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp,
    )

    /** Modifier.padding(horizontal, vertical) in dp; a set bit of mask (1, 2) leaves that one 0. */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        (if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp,
    )

    /** Spacer(modifier). */
    @Composable
    @JvmStatic
    fun c(modifier: Modifier) {
        Spacer(modifier)
    }
}
