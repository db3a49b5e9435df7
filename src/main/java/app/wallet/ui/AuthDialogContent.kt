/*
 * Draws an auth dialog's content in layers chosen by kind. Any kind other than 0 or 1 wraps kind 1
 * in ThemedDialogContent. Kind 1 wraps kind 0 in a Surface whose content color is
 * DialogContentColor. Kind 0 draws AuthDialogBody from the dialog's state.
 */
package app.wallet.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.AuthDialog
import app.ui.dialog.DialogContentColor
import app.ui.dialog.ThemedDialogContent
import app.ui.samples.AuthDialogBody

internal class AuthDialogContent(
    private val kind: Int,
    private val dialog: AuthDialog
) {
    @Composable
    fun render(): Unit = when (kind) {
        0 -> AuthDialogBody(dialog.state)
        1 -> Surface(color = z0.r_2.f, contentColor = DialogContentColor) {
            AuthDialogContent(0, dialog).render()
        }
        else -> ThemedDialogContent { AuthDialogContent(1, dialog).render() }
    }
}
