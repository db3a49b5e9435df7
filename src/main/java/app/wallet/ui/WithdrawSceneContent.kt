/*
 * Draws the withdraw scene at one of three depths. Kind 0 renders WithdrawContent, kind 1 wraps it
 * in a themed Surface, and any other kind wraps that in a themed dialog.
 */
package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.WithdrawScene
import app.ui.dialog.ThemedDialog

// ─── 提现内容 ───

@Composable
fun WithdrawSceneContent(
    scene: WithdrawScene,
    selectedCardId: Int?,
    kind: Int,
) {
    when (kind) {
        // selectedCardId passes unchanged through every level, so each wrapped form gives
        // WithdrawContent the same value.
        0 -> scene.WithdrawContent(selectedCardId = selectedCardId)
        1 -> {
            Surface(color = MaterialTheme.colorScheme.surface) {
                WithdrawSceneContent(scene, selectedCardId, 0)
            }
        }
        else -> {
            // Dialog wraps the surface, which wraps the scene content
            ThemedDialog.ThemedDialogContent {
                WithdrawSceneContent(scene, selectedCardId, 1)
            }
        }
    }
}
