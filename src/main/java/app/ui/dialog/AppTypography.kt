package app.ui.dialog

import androidx.compose.material3.Typography

/** The typography ThemedDialog gives MaterialTheme: Material3's default type scale. */
object AppTypography {
    /**
     * Created once with the object, so every ThemedDialog shares this instance.
     */
    val typography = Typography()
}
