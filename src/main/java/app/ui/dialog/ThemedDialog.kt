/*
 * Supplies the Material 3 theme for dialog content. ThemedDialogContent picks a color scheme,
 * turns the status-bar icon appearance against the theme, and then wraps the content in
 * MaterialTheme with the app typography. The scheme is dynamic on Android 12 and up when asked,
 * otherwise one of the two fixed schemes below. render runs the same call for callers that pass an
 * explicit composer and a defaults mask.
 */
package app.ui.dialog

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.runtime.LaunchedEffect as KeyedEffect
import com.bytedance.scene.Scene as i_2
import androidx.compose.ui.graphics.Color

object ThemedDialog {
    /**
     * Both fixed schemes share the same primary; the light one keeps white for onPrimary,
     * background and surface.
     */
    @JvmField
    val lightColors: ColorScheme =
        lightColorScheme(
            primary = ThemeColors.Primary,
            onPrimary = Color.White,
            background = Color.White,
            onBackground = ThemeColors.LightOnBackground,
            surface = Color.White,
            onSurface = ThemeColors.LightOnBackground
        )
    /**
     * Dark counterpart: background and surface use the dark theme color, and every on-color is
     * white.
     */
    @JvmField
    val darkColors: ColorScheme =
        darkColorScheme(
            primary = ThemeColors.Primary,
            onPrimary = Color.White,
            background = ThemeColors.DarkBackground,
            onBackground = Color.White,
            surface = ThemeColors.DarkBackground,
            onSurface = Color.White
        )

    @Composable
    fun ThemedDialogContent(
        darkTheme: Boolean = false,
        dynamicColor: Boolean = false,
        content: @Composable () -> Unit
    ) {
        // The dynamic branch is tested first, so darkTheme alone selects darkColors only when
        // dynamic color is off or the API is below 31. For example, darkTheme=true and
        // dynamicColor=true on API 30 gives darkColors.
        val colorScheme = when {
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }
            darkTheme -> darkColors
            else -> lightColors
        }

        val view = LocalView.current
        // Skipped in layout previews, where there is no real window to restyle.
        if (!view.isInEditMode) {
            // Prefer the window of the hosting scene's activity, else the view's own activity.
            val scene = LocalLifecycleOwner.current as? i_2
            val window = scene?.a?.window ?: (view.context as Activity).window
            val insetsController = WindowInsetsControllerCompat(window, view)
            // The effect launches only when the bars match darkTheme. For example, darkTheme=true
            // with light status bars (true == true) sets them to false, giving light icons on the
            // dark background.
            if (insetsController.isAppearanceLightStatusBars == darkTheme) {
                KeyedEffect(Unit) { insetsController.isAppearanceLightStatusBars = !darkTheme }
            }
        }

        MaterialTheme(colorScheme = colorScheme, typography = AppTypography.typography, content = content)
    }

    /**
     * ThemedDialogContent in the form the decompiled dialog contents call it: explicit composer and a
     * mask of defaulted parameters (bit 0 darkTheme, bit 1 dynamicColor); content is a composable
     * lambda object.
     */
    fun render(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // Bit 0 of defaults forces darkTheme to false and bit 1 forces dynamicColor to false. For
        // example, defaults=1 with darkTheme=true yields a light scheme.
        val body: @Composable () -> Unit = {
            ThemedDialogContent(defaults and 1 == 0 && darkTheme, defaults and 2 == 0 && dynamicColor, content as @Composable () -> Unit)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
