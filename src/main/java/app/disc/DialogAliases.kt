package app.disc

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.ui.dialog.ThemedDialog

/** ThemedDialogContent in the explicit-composer form the wheel's dialog lambdas call (ThemedDialog.render). */
fun ThemedDialog.ThemedDialogContent(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
    render(darkTheme, dynamicColor, content, composer, changed, defaults)

/** The dialogs' content colour, under the name the wheel's dialog lambdas read. */
val AppColors.contentColor: Color
    get() = dialogContent
