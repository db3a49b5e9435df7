package app.notice

/** A failed conversation page load of the notice screen (ConversationLoadCallback's failure): loading ends. */
class MarkableStream(val store: NoticeStore, val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind is not read, so every failure reduces the same way.
        store.reduceState { ScreenState.copy(it as ScreenState, 0, 0, false, false, null, 1 or 2 or 4 or 16 or 32) }
    }
}
