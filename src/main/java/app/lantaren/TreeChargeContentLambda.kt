/*
 * Builds the charge dialog content in three layers by index. Index 0 is ChargeContent, 1 hands it
 * to w0_2.a, and any other index wraps 1 in a DialogContainer.
 */
package app.lantaren

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composable
import charge.ChargeContent
import com.bradetor.lantaren.room.game.tree.TreeChargeDialog
import graphics.Colors
import theme.DialogContainer

fun TreeChargeContentLambda(dialog: TreeChargeDialog, index: Int): @Composable () -> Unit = {
    when (index) {
        0 -> ChargeContent(dialog.data, dialog.callback)
        1 -> w0_2.a(null, null, Colors.background, Colors.foreground, 0f, null, TreeChargeContentLambda(dialog, 0))
        else -> DialogContainer(true, content = TreeChargeContentLambda(dialog, 1))
    }
}
