package app.room

/**
 * A page of the kicked-user list loaded (KickedListLoader): it replaces the list (refresh) or
 * follows it, and says whether more pages follow.
 */
class KickListUpdate(private val users: List<Any?>, private val refresh: Boolean, private val hasMore: Boolean) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val old = state as KickListUiState
        // A refresh replaces the list; otherwise the page is appended, e.g. 20 + 20 gives 40.
        // Either way refreshing ends.
        return KickListUiState(if (refresh) users else old.list + users, false, hasMore)
    }

    /**
     * startLoading keeps the list and hasMore and only sets refreshing.
     */
    companion object {
        /** The kicked-user list starts loading: refreshing set. */
        @JvmField
        val startLoading: (Any?) -> Any? = { state -> (state as KickListUiState).let { KickListUiState(it.list, true, it.hasMore) } }
    }
}
