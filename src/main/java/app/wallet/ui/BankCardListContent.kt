package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.BankCardListScene
import theme.AppTheme

/** Mode 0 draws the screen, mode 1 puts it on a surface, any other mode wraps that in the app theme. */
class BankCardListContent(
    private val scene: BankCardListScene,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Each mode falls through to the next lower one, so the default mode renders theme, then
        // surface, then the screen.
        when (mode) {
            0 -> scene.BankCardListScreen()
            1 -> Surface(color = MaterialTheme.colorScheme.a()) {
                // Mode 0 here draws the bare screen inside the surface.
                BankCardListContent(scene, 0)()
            }
            else -> AppTheme {
                // Mode 1 adds the surface under the app theme.
                BankCardListContent(scene, 1)()
            }
        }
    }
}
