package palette

import androidx.compose.ui.graphics.Color

/** Compose's named colours as the dialogs' contents read them (background: transparent, as z0.r_2.f). */
object Palette {
    /**
     * Transparent, so the dialogs draw nothing of their own behind their contents.
     */
    val background: Color = Color.Transparent
}
