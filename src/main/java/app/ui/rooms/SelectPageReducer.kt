package app.ui.rooms

// Type 0 marks the store's page as loading, any other type clears the flag.
class SelectPageReducer(
    private val store: RoomListViewModel,
    private val type: Int
) : (RoomListState) -> RoomListState {
    /**
     * Rebuilds the page list with only the page at store.index changed; if that index is out of
     * range, the list comes back unchanged.
     */
    override fun invoke(state: RoomListState): RoomListState {
        when (type) {
            0 -> {
                val pages = ArrayList<RoomPageState>()
                state.pages.forEachIndexed { index, page ->
                    if (store.index == index) {
                        pages.add(page.copy(isLoading = true))
                    } else {
                        pages.add(page)
                    }
                }
                return state.copy(pages = pages)
            }
            else -> {
                val pages = ArrayList<RoomPageState>()
                state.pages.forEachIndexed { index, page ->
                    if (store.index == index) {
                        pages.add(page.copy(isLoading = false))
                    } else {
                        pages.add(page)
                    }
                }
                return state.copy(pages = pages)
            }
        }
    }
}
