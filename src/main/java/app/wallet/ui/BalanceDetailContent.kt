/*
 * Draws the balance detail scene at one of three depths. Kind 0 renders its diamond section, kind
 * 1 wraps that in a Surface with the theme's surface color, and any other kind wraps the kind 1
 * form in a themed dialog.
 */
package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import app.ui.dialog.ThemedDialog

// ─── 余额详情内容 ───

@Composable
fun BalanceDetailContent(
    scene: BalanceDetailScene,
    kind: Int,
) {
    when (kind) {
        0 -> {
            scene.DiamondSection()
        }
        1 -> {
            // For example, kind 2 calls with 1, which calls with 0, so the result is dialog, then
            // surface, then DiamondSection.
            Surface(
                color = MaterialTheme.colorScheme.surface,
            ) { BalanceDetailContent(scene, 0) }
        }
        else -> {
            // Dialog wraps the surface, which wraps the scene content
            ThemedDialog.ThemedDialogContent { BalanceDetailContent(scene, 1) }
        }
    }
}
