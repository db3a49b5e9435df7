package theme

import androidx.compose.ui.graphics.Color

/** Secondary text (profile values, captions). */
val TextSecondary = Color(0xFF999999)

/** The app's colours by role. */
object AppColors {
    val Primary = Color(0xFF5974FF)
}
