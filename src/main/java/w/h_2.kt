package w

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement constants under the shrunk names the decompiled scenes read. */
object h_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /**
     * Works for rows and columns: space goes only between children, none at the ends.
     */
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
