/*
 * Returns a new TabsState in which only the entry at the source's tabIndex gets a new flag,
 * keeping its items and loaded value.
 */
package onlineuser

import kotlin.jvm.internal.Lambda

/**
 * Sets the flag of the tab entry at [OnlineUserPagingSource.tabIndex]: on for variant 0, off otherwise.
 */
internal class TabSelectionReducer(
    private val owner: OnlineUserPagingSource,
    private val variant: Int,
) : Lambda<TabsState>(1), Function1<TabsState, TabsState> {

    private fun reduce(state: TabsState): TabsState {
        val selected = variant == 0
        val newTabs = ArrayList<TabEntry>()
        // Example: with tabIndex 1 and tabs [A, B], variant 0 gives [A, TabEntry(B.items, true,
        // B.loaded)]. If tabIndex matches no position, every entry is copied unchanged.
        state.tabs.forEachIndexed { idx, tab ->
            if (owner.tabIndex == idx) {
                newTabs.add(TabEntry(tab.items, selected, tab.loaded))
            } else {
                // Other entries are reused as the same instances.
                newTabs.add(tab)
            }
        }
        return state.copy(tabs = newTabs)
    }

    override fun invoke(p1: TabsState): TabsState { return reduce(p1) }
}
