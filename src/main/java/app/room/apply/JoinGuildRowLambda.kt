/*
 * Fills a lazy list with one row per element of items. Each row is drawn by JoinGuildItemsLambda
 * with this kind, so kind 0 lists members and other kinds list rooms.
 */
package app.room.apply

import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import androidx.compose.foundation.lazy.LazyListScope

class JoinGuildRowLambda(val items: List<*>, val scene: JoinGuildScene, val kind: Int) : LazyListScope.() -> Unit {
	override operator fun invoke(scope: LazyListScope) = scope.buildRows()

	private fun LazyListScope.buildRows() = when (kind) {
		// No key is given, and both content-type lambdas return null for any item, so all rows
		// share one null content type. For example, three items give three rows.
		0 -> items(items.size, key = null, contentType = { index -> StateReducerLambda.stateUpdate0(items[index]) }, itemContent = JoinGuildItemsLambda(items, scene, 0))
		else -> items(items.size, key = null, contentType = { index -> StateReducerLambda.stateUpdate1(items[index]) }, itemContent = JoinGuildItemsLambda(items, scene, 1))
	}
}
