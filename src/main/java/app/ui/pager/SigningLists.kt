package app.ui.pager

import com.bradetor.lantaren.library.entities.Apply

/** The guild manager's state changes: a page of a tab (0 applications, 1 members) loaded. */
object SigningLists {
    /** A refresh replaces the tab's list, a further page is added after it. */
    @JvmStatic
    fun loaded(state: SigningGuildState, tab: Int, page: List<*>, refresh: Boolean, hasMore: Boolean): SigningGuildState {
        // Copies the list, so the old state's list of tabs is left unchanged.
        val lists = state.apply.toMutableList()
        // For example, two rows and a page of three give five rows, or three on a refresh. A tab
        // out of range throws.
        lists[tab] = if (refresh) page else (lists[tab] as List<*>) + page
        return SigningGuildState(lists, false, hasMore)
    }
}

/** A tab's rows. */
@Suppress("UNCHECKED_CAST")
fun SigningGuildState.tab(index: Int): List<Apply> = apply[index] as List<Apply>
