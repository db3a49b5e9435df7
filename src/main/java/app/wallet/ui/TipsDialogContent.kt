/*
 * Draws a tips dialog's content in layers chosen by kind. Any kind other than 0 or 1 wraps kind 1
 * in ThemedDialogContent. Kind 1 wraps kind 0 in a Surface colored with DialogContentColor. Kind 0
 * draws the dialog's title and message.
 */
package app.wallet.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.TipsDialog
import e6.TipsDialogBody
import app.ui.dialog.DialogContentColor
import app.ui.dialog.ThemedDialogContent

internal class TipsDialogContent(
    private val kind: Int,
    private val dialog: TipsDialog
) {
    @Composable
    fun render(): Unit = when (kind) {
        0 -> TipsDialogBody(dialog.title, dialog.message)
        1 -> Surface(color = z0.r_2.f, contentColor = DialogContentColor) {
            TipsDialogContent(0, dialog).render()
        }
        else -> ThemedDialogContent { TipsDialogContent(1, dialog).render() }
    }
}
