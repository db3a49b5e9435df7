package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Foundation's modifiers and Image under the shrunk name the decompiled scenes call. */
object a_2 {
    // --- guildrec ---
    /** Modifier.background(color) (packed colour, rectangle). */
    @JvmStatic
    fun e(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** Modifier.clickable(onClick = onClick) with its other arguments defaulted (mask 7). */
    @JvmStatic
    fun k(modifier: Modifier, onClick: () -> Unit, mask: Int): Modifier = modifier.clickable(onClick = onClick)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with Image's defaults. */
    @Composable
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Alignment? = Alignment.Center,
        contentScale: ContentScale? = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    ) {
        Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, alpha, colorFilter)
    }
}
