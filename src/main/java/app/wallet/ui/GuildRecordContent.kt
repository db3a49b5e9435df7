/*
 * Renders the guild record screen with an optional title, adding a surface or the app theme by
 * mode. It also exposes the composable body as a plain function that takes a Composer and a
 * changed mask.
 */
package app.wallet.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bradetor.lantaren.wallet.account.GuildRecordScene
import theme.AppTheme

/** Mode 0 draws the screen, mode 1 puts it on a surface, any other mode wraps that in the app theme. */
class GuildRecordContent(
    private val scene: GuildRecordScene,
    private val title: String?,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composable lambda is kept as a field so invoke can run it with the Composer and changed
     * mask its caller supplies.
     */
    private val body: @Composable () -> Unit = { render() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    fun render() {
        when (mode) {
            0 -> scene.GuildRecordScreen(title)
            1 -> Surface(color = MaterialTheme.colorScheme.a()) {
                // Each outer mode builds a new instance one mode lower, so mode 2 draws the theme,
                // then the surface, then the screen.
                GuildRecordContent(scene, title, 0).render()
            }
            else -> AppTheme {
                GuildRecordContent(scene, title, 1).render()
            }
        }
    }
}
