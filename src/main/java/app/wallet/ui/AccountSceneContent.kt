/*
 * Draws the account scene at a nesting depth chosen by kind. Kind 0 renders the scene's screen
 * directly, kind 1 wraps that in a Surface with the theme's surface color, and any other value
 * wraps the kind 1 result in a themed dialog.
 */
package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.AccountScene
import app.ui.dialog.ThemedDialog

// ─── 账户页内容 ───

@Composable
fun AccountSceneContent(
    scene: AccountScene,
    kind: Int,
) {
    when (kind) {
        0 -> scene.RenderScreen()
        1 -> {
            Surface(color = MaterialTheme.colorScheme.surface) {
                // Each recursive call lowers kind by one, so kind 2 reaches kind 0 after two
                // calls.
                AccountSceneContent(scene, 0)
            }
        }
        else -> {
            // Dialog wraps the surface, which wraps the scene content
            ThemedDialog.ThemedDialogContent {
                AccountSceneContent(scene, 1)
            }
        }
    }
}
