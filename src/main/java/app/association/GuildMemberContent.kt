/*
 * Renders the scene's member content for the given text, choosing by kind how much wrapping it
 * gets: none, a surface in the theme's background colour, or that surface inside a themed dialog.
 */
package app.association

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.mine.guild.member.MorePeopleScene

class GuildMemberContent(
    private val kind: Int,
    private val scene: MorePeopleScene,
    private val text: String?
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1, including negative values, takes the dialog path.
        when (kind) {
            0 -> scene.MemberContent(text)
            1 -> Surface(color = MaterialTheme.colorScheme.background) {
                scene.MemberContent(text)
            }
            else -> ThemedDialog.ThemedDialogContent {
                Surface(color = MaterialTheme.colorScheme.background) {
                    scene.MemberContent(text)
                }
            }
        }
    }
}
