package theme

import androidx.compose.ui.graphics.Color

/** Secondary text (profile values, captions). */
val TextSecondary = Color(0xFF999999)
