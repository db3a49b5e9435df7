/*
 * Draws the exchange dialog at one of three depths. Kind 0 renders the view model content, kind 1
 * wraps it in a Surface with fixed background and content colors, and any other kind wraps the
 * surface in a themed dialog.
 */
package app.wallet.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.ExchangeDialog
import app.exchange.ViewModelHelper
import app.ui.dialog.AppColors
import app.ui.dialog.ThemedDialog
import z0.r_2

// ─── 兑换弹窗内容 ───

@Composable
fun ExchangeDialogContent(
    dialog: ExchangeDialog,
    kind: Int,
) {
    when (kind) {
        0 -> ViewModelHelper.Content(dialog.viewModel)
        1 -> {
            Surface(
                color = r_2.f,
                contentColor = AppColors.contentColor,
            ) {
                // Each step lowers kind by one, so kind 2 ends at 0 after two calls.
                ExchangeDialogContent(dialog, 0)
            }
        }
        else -> {
            // Dialog wraps the surface, which wraps the exchange content
            ThemedDialog.ThemedDialogContent { ExchangeDialogContent(dialog, 1) }
        }
    }
}
