/*
 * Root of the diamond-detail screen: the scene's DetailPage inside AppTheme, on a Surface filled
 * with the theme's background colour.
 */
package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import theme.AppTheme

@Composable
internal fun DiamondDetailContent(
    scene: DiamondDetailScene,
) {
    AppTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            scene.DetailPage()
        }
    }
}
