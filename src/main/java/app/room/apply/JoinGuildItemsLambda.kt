/*
 * Renders one lazy-list row by index. It casts the item to a member for kind 0, or to a room for
 * any other kind, and passes it to the matching scene renderer.
 */
package app.room.apply

import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.UserList
import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class JoinGuildItemsLambda(val items: List<*>, val scene: JoinGuildScene, val kind: Int) : @Composable LazyItemScope.(Int) -> Unit {

	@Composable
	override operator fun invoke(scope: LazyItemScope, index: Int) = renderItem(index)

	@Composable
	private fun renderItem(index: Int) = when (kind) {
		// The cast throws if the list holds another type, and index must lie within items.
		0 -> scene.renderMemberItem(items[index] as UserList)
		else -> scene.renderRoomItem(items[index] as LiveStreamList)
	}

}
