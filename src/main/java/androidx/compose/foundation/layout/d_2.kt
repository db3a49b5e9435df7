package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation-layout's size modifiers under the shrunk name the decompiled scenes call. */
object d_2 {
    // --- guildrec ---
    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.height(height.dp). */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
