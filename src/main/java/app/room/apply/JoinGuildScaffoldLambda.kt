/*
 * Builds the apply card with wrappers chosen by kind, and each level creates the next lower kind.
 * Kind 2, or any kind other than 0 and 1, wraps AppTheme around kind 1. Kind 1 wraps a background
 * Surface around kind 0, which draws the card.
 */
package app.room.apply

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import theme.AppTheme

class JoinGuildScaffoldLambda(val scene: JoinGuildScene, val kind: Int) : @Composable () -> Unit {

	@Composable
	override operator fun invoke() = renderScaffold()

	@Composable
	private fun renderScaffold() = when (kind) {
		0 -> scene.renderApplyCard()
		1 -> {
			Surface(color = MaterialTheme.colorScheme.background, content = JoinGuildScaffoldLambda(scene, 0))
		}
		else -> {
			AppTheme(content = JoinGuildScaffoldLambda(scene, 1))
		}
	}
}
