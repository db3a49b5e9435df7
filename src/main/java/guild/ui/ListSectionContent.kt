/*
 * Adds one page of list items to a lazy list scope, picking the state type and item style by
 * variant. Each branch casts state.value to its own list state type, so a mismatched variant
 * throws ClassCastException. An index outside pages throws as well.
 */
package guild.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import search.ListItemsContent
import pages.PageListState
import tabs.TabListState

class ListSectionContent(
	private val index: Int,
	private val state: State<*>,
	private val variant: Int,
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		when (variant) {
			0 -> {
				val list = (state.value as GuildListState).pages[index]
				scope.items(list) { item -> ListItemsContent(4, item) }
			}
			1 -> {
				val list = (state.value as PageListState).pages[index]
				scope.items(list) { item -> ListItemsContent(9, item) }
			}
			else -> {
				// Any variant other than 0 or 1 reads a TabListState.
				val list = (state.value as TabListState).pages[index]
				scope.items(list) { item -> ListItemsContent(12, item) }
			}
		}
	}
}
