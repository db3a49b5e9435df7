/*
 * Rebuilds RoomListState for one RoomListViewModel and is applied through
 * RoomViewModel.reduceState. Every page is copied into a new list, and only the page at the
 * store's index changes. If the index is out of range, the new list holds the same pages.
 */
package app.ui.rooms

// Type 0 marks the store's page as loading, type 1 clears the flag, type 2 puts a loaded page in
// (a refresh replaces the recommended and hot rooms, a later page adds to the hot rooms).
class SelectPageReducer(
    private val store: RoomListViewModel,
    private val type: Int,
    private val items: List<Any?> = emptyList(),
    private val refresh: Boolean = false,
    private val hasMore: Boolean = false
) : (RoomListState) -> RoomListState {
    override fun invoke(state: RoomListState): RoomListState {
        when (type) {
            0 -> {
                val pages = ArrayList<RoomData>()
                state.list.forEachIndexed { index, page ->
                    if (store.index == index) {
                        // Only this page is swapped for a copy; the other pages are added as the
                        // same objects.
                        pages.add(RoomData.`copy$default`(page as RoomData, true, null, null, 14))
                    } else {
                        pages.add(page as RoomData)
                    }
                }
                return RoomListState.`copy$default`(state, pages)
            }
            1 -> {
                val pages = ArrayList<RoomData>()
                state.list.forEachIndexed { index, page ->
                    if (store.index == index) {
                        pages.add(RoomData.`copy$default`(page as RoomData, false, null, null, 14))
                    } else {
                        pages.add(page as RoomData)
                    }
                }
                return RoomListState.`copy$default`(state, pages)
            }
            else -> {
                val pages = ArrayList<RoomData>()
                state.list.forEachIndexed { index, page ->
                    page as RoomData
                    if (store.index == index) {
                        // Example: store.index 1, no refresh, and page 1 holding 20 hot rooms with
                        // 20 new items. Page 1 becomes not loading, with 40 hot rooms, the same
                        // recommended rooms and the given hasMore, while pages 0 and 2 go in
                        // unchanged.
                        pages.add(RoomData(false, hasMore, if (refresh) store.rooms.orEmpty() else page.recommend,
                            if (refresh) items else page.hot + items))
                    } else {
                        pages.add(page)
                    }
                }
                return RoomListState.`copy$default`(state, pages)
            }
        }
    }
}
