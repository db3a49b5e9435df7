package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.ExchangeScene
import theme.AppTheme

/** Mode 0 draws the screen, mode 1 puts it on a surface, any other mode wraps that in the app theme. */
class ExchangeContent(
    private val scene: ExchangeScene,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Each mode delegates downward: the default adds the theme, 1 the surface, and 0 draws the
        // screen.
        when (mode) {
            0 -> scene.ExchangeScreen()
            1 -> Surface(color = MaterialTheme.colorScheme.a()) {
                // Mode 0 here draws the bare screen inside the surface.
                ExchangeContent(scene, 0)()
            }
            else -> AppTheme {
                ExchangeContent(scene, 1)()
            }
        }
    }
}
