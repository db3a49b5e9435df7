package app.content

import app.post.TabLoader
import app.post.TabState

/**
 * Puts a loaded page into the state (kind 7: a feed tab): the tab's list becomes the page on a
 * refresh, or the page appended to what it shows; loading ends.
 */
class PageResultReducer(
    private val refresh: Boolean,
    private val loader: TabLoader,
    private val page: List<*>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val s = state as TabState
        // Copies the per-tab lists, so the old state's list object is not changed.
        val lists = ArrayList<Any?>(s.list)
        // tabType indexes the tabs; the cast throws if that entry is not a list.
        val old = lists[loader.tabType] as List<*>
        lists[loader.tabType] = if (refresh) page else old + page
        // The third argument is false, so loading ends.
        return TabState(s.isRefreshEnd, s.hasMore, false, s.titles, lists)
    }
}
