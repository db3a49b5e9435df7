/*
 * Root of the guild-exchange screen: the scene's ExchangePage inside AppTheme, on a Surface filled
 * with the theme's background colour.
 */
package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.GuildExchangeScene
import theme.AppTheme

@Composable
internal fun GuildExchangeContent(
    scene: GuildExchangeScene,
) {
    AppTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            scene.ExchangePage()
        }
    }
}
