package ua

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material3's divider under the shrunk name the decompiled scenes call. */
object a_2 {
    /** A horizontal divider (thickness in dp, colour packed; defaults: Material3's). */
    @Composable
    @JvmStatic
    fun g(modifier: Modifier? = Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long = 0L) {
        // A null modifier falls back to the empty one. A packed color of exactly 0 always means
        // the theme's divider color, so that value cannot select a color of its own.
        HorizontalDivider(modifier ?: Modifier, thickness.dp,
            if (color == 0L) DividerDefaults.color else Color(color.toULong()))
    }
}
