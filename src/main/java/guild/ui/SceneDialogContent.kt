/*
 * Renders a scene's input content at one of three wrapping depths. Variant 0 draws it directly,
 * variant 1 adds a background-coloured Surface, and any other value puts that inside
 * ThemedDialogContent(false). Each layer rebuilds itself with the next lower variant.
 */
package guild.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.mine.guild.UpdateIntScene

class SceneDialogContent(
	private val scene: UpdateIntScene,
	private val title: String?,
	private val placeholder: String?,
	private val index: Int,
	private val variant: Int,
) {
	@Composable
	operator fun invoke() {
		when (variant) {
			// Title and placeholder stay nullable and pass straight to the scene unchanged.
			0 -> scene.Content(title, placeholder, index)
			1 -> Surface(color = MaterialTheme.colorScheme.background) {
				SceneDialogContent(scene, title, placeholder, index, 0)()
			}
			else -> ThemedDialog.ThemedDialogContent(false) {
				SceneDialogContent(scene, title, placeholder, index, 1)()
			}
		}
	}
}
