package app.ui.dialog

import androidx.compose.ui.graphics.Color

/** The colour of highlighted names in text (the replied-to nickname of a comment). */
val HighlightColor = Color(0xFF4A7DFF)
