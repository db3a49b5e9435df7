package app.chat

/**
 * The chat-list case (kind 0) of ListStateUpdater on its own (that merged lambda's other kinds need
 * screen states that do not compile yet). The loaded page is reversed and put before the existing
 * messages unless firstPage (the conversation's first load, ChatViewModel.loadMessages(true));
 * hasMore = !noMorePage, refreshing ends.
 */
class ChatListUpdater(
    val items: List<Any>,
    val firstPage: Boolean,
    val noMorePage: Boolean,
) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        p1 as ChatState
        // Example: items [3, 2, 1] with list [4, 5] give [1, 2, 3, 4, 5]. With firstPage they give
        // [1, 2, 3].
        return p1.copy(
            list = items.asReversed()
                .plus(if (!firstPage && p1.list.isNotEmpty()) p1.list else emptyList()),
            hasMore = !noMorePage,
            refreshing = false
        )
    }
}
