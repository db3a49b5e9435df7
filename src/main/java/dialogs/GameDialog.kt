package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.ui.dialog.ThemedDialog

/** The dialogs' content colour, under the name the card game's dialog contents read. */
object DialogColors {
    val content: Color = AppColors.dialogContent
}

/** The card game's dialogs' theme: ThemedDialog.render (explicit composer, mask of defaulted parameters). */
object GameDialog {
    /**
     * changed and defaults pass through unchanged, so their bit masks keep ThemedDialog.render's
     * meaning.
     */
    @JvmStatic
    fun Show(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ThemedDialog.render(darkTheme, dynamicColor, content, composer, changed, defaults)
}
