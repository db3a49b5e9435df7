package app.chat

/**
 * The chat-list case (kind 0) of ListStateUpdater on its own (that merged lambda's other kinds need
 * screen states that do not compile yet). The loaded page is reversed and put before the existing
 * messages unless isLoadMore; hasMore = !noMorePage, refreshing ends.
 */
class ChatListUpdater(
    val items: List<Any>,
    val isLoadMore: Boolean,
    val noMorePage: Boolean,
) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        p1 as ChatState
        return p1.copy(
            list = items.asReversed()
                .plus(if (!isLoadMore && p1.list.isNotEmpty()) p1.list else emptyList()),
            hasMore = !noMorePage,
            refreshing = false
        )
    }
}
