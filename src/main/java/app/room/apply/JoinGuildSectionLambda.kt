/*
 * Hands a section to the scene. Kind 0 renders the member section and any other kind renders the
 * room section, each with list and onAction.
 */
package app.room.apply

import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import androidx.compose.runtime.Composable

class JoinGuildSectionLambda(
	val scene: JoinGuildScene,
	val list: List<*>?,
	val onAction: () -> Unit,
	val changedFlags: Int,
	val kind: Int,
) : @Composable () -> Unit {

	@Composable
	override operator fun invoke() = renderSection()

	@Composable
	private fun renderSection() = when (kind) {
		0 -> scene.renderMemberSection(list, onAction)
		else -> scene.renderRoomSection(list, onAction)
	}

}
