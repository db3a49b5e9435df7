package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.dialog.ThemedDialog

/** Text and icon color of the dialogs' content (dark grey on the light dialog surface). */
val DialogColor: Color = Color(0xFF333333)

/**
 * dialogContent follows DialogColor and buttonBackground follows Primary. textPrimary is its own
 * literal, so changing DialogColor does not change it.
 */
object AppColors {
    /** Content color of the dialogs (same as DialogColor). */
    val dialogContent: Color = DialogColor

    /** The main text colour of the pages (ChargeScene's labels). */
    val textPrimary: Color = Color(0xFF333333)

    /** The accent (the post editor's topic tags). */
    val Primary: Color = Color(0xFF5974FF)

    /** The background of the room's small action buttons (取消管理员, 取消禁言): the accent. */
    val buttonBackground: Color = Primary
}

/** The dialogs' theme (ThemedDialog) around content, in the explicit-composer form callers use. */
fun DialogTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
    ThemedDialog.render(darkTheme, dynamicColor, content, composer, changed, defaults)
