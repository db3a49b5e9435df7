/*
 * Renders a red packet dialog in nested layers selected by kind. Kind 0 draws the panel from the
 * dialog's fields, kind 1 wraps kind 0 in a transparent Surface, and any other kind wraps kind 1
 * in ThemedDialogContent.
 */
package app.chat

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.im.chat.OpenRedPacketDialog

class RedPacketDialogContent(val dialog: OpenRedPacketDialog, val kind: Int) {

    @Composable
    fun content() {
        when (kind) {
            0 -> {
                UiComponents.RedPacketPanel(
                    title = dialog.title,
                    message = dialog.message,
                    redPacket = dialog.redPacket,
                    onOpened = dialog.onOpened
                )
            }
            1 -> {
                Surface(color = Color.Transparent) { RedPacketDialogContent(dialog, 0).content() }
            }
            else -> ThemedDialog.ThemedDialogContent(content = { RedPacketDialogContent(dialog, 1).content() })
        }
    }
}
