package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation-layout's size modifiers under the shrunk name the decompiled Java scenes call (dp as floats). */
object d_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.size(size.dp). */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** Modifier.height(height.dp). */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width.dp). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.size(width.dp, height.dp). */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    // --- diamond ---
    /** Modifier.width(width.dp), the width given as an Int (the title tabs' 180). */
    @JvmStatic
    fun n(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}
