package theme

import androidx.compose.ui.graphics.Color

/** The ranking page's text colour. */
val TextColor = Color(0xFF1E3A5F)
