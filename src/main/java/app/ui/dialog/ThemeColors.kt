package app.ui.dialog

import androidx.compose.ui.graphics.Color

/**
 * The fixed colours of ThemedDialog's light and dark schemes (the app's art is not in the first
 * commit, so these are plain choices: a violet primary, near-black text, a dark grey background).
 */
object ThemeColors {
    val Primary = Color(0xFF8A5CF5)
    /**
     * Also the dialogs' content colour, through DialogContentColor.
     */
    val LightOnBackground = Color(0xFF1B1B1F)
    val DarkBackground = Color(0xFF17171A)
}
