package graphics

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The game dialogs' surface colours: transparent behind the content, the dialogs' content colour on it. */
object Colors {
    /**
     * Transparent so that whatever lies under the dialog shows behind its content.
     */
    val background: Color = Color.Transparent
    /**
     * Follows AppColors.dialogContent, so changing that colour changes every dialog reading this.
     */
    val foreground: Color = AppColors.dialogContent
}
