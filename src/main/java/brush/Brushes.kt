package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The bottom sheets' background (white) as the decompiled Java dialogs (SexDialog) read it. */
object Brushes {
    @JvmField val background: Brush = SolidColor(Color.White)
}
