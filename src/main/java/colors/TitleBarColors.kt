package colors

import androidx.compose.ui.graphics.Color

/** The title bars' colours: content() is the bar's background over a page image (clear). */
object TitleBarColors {
    /**
     * The colour is transparent so the page image shows through the bar.
     */
    fun content(): Color = Color.Transparent
}
