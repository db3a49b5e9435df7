/*
 * Each call renders one layer, then builds and invokes a fresh instance one kind lower with the
 * same guild and title. Starting from kind 2 (or any value other than 0 and 1) therefore yields
 * the theme, then the background surface, then the guild content.
 */
package guild.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.mine.guild.GuildData
import app.ui.dialog.AppTheme

/** Nested guild screen content: kind 2 applies the theme, kind 1 the surface, kind 0 draws the guild. */
class GuildContentLambda(
    val guild: GuildData,
    val title: String,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> guild.Content(title)
            1 -> {
                // When this layer is reached from the kind 2 branch, the background colour comes
                // from the scheme that AppTheme provides.
                Surface(color = MaterialTheme.colorScheme.background) {
                    GuildContentLambda(guild, title, 0)()
                }
            }
            else -> {
                AppTheme {
                    GuildContentLambda(guild, title, 1)()
                }
            }
        }
    }
}
