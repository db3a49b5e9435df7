/*
 * Renders a scene's briefly content at one of three nesting depths; each outer level builds a new
 * instance one kind lower and renders it, so scene, text and selection reach Content unchanged.
 */
package app.briefly.ui

import androidx.compose.material3.Surface
import androidx.compose.material3.l_2
import androidx.compose.material3.m_2
import androidx.compose.runtime.Composable
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.mine.guild.briefly.BrieflyScene

// Builds the briefly screen: kind 2 wraps kind 1 (a themed surface) which wraps kind 0 (the content).
class BrieflyComposeLambda(
    private val kind: Int,
    private val scene: BrieflyScene,
    private val text: String,
    private val selected: Boolean,
) {

    @Composable
    fun render() {
        // Any kind besides 0 and 1 takes the dialog branch.
        when (kind) {
            0 -> scene.Content(text, selected)
            1 -> Surface(color = (m_2.a.current as l_2).a()) {
                BrieflyComposeLambda(0, scene, text, selected).render()
            }
            else -> ThemedDialog.ThemedDialogContent(content = { BrieflyComposeLambda(1, scene, text, selected).render() })
        }
    }
}
