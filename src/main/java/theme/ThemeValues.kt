package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.DialogColor
import app.theme.DialogTheme

/** The dialogs' content colour under the name AreaDialogContent reads. */
object ThemeValues {
    val contentColor: Color = DialogColor
}

/** The dialogs' theme (app.theme.DialogTheme) in the explicit-composer form AreaDialogContent calls. */
object AppTheme {
    /**
     * Arguments go to DialogTheme unchanged, so changed and defaults must follow its order.
     */
    fun themed(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        DialogTheme(darkTheme, dynamicColor, content, composer, changed, defaults)
}
