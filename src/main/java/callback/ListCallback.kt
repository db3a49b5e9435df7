package callback

import app.notice.NoticeStore
import app.notice.ScreenState
import com.tencent.imsdk.v2.V2TIMConversationResult

/**
 * A page of the notice screen's conversations (NoticeStore.loadConversations, through
 * ConversationLoadCallback): p1 the converted conversations, p2 the SDK result (next cursor,
 * finished flag). A refresh replaces the list, otherwise the page is appended.
 */
class ListCallback(val store: NoticeStore, val refresh: Boolean, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val items = p1 as List<*>
        val result = p2 as V2TIMConversationResult
        // The cursor is stored first, so the next load starts after this page.
        store.nextCursor = result.nextSeq
        store.reduceState { old ->
            val state = old as ScreenState
            // A refresh drops the old list. A later page is appended as it comes, with no check
            // for repeats.
            val list = if (refresh) items else state.list + items
            // keeps showTips and both counts; refreshing ends, hasMore until the SDK says finished
            ScreenState.copy(state, 0, 0, false, !result.isFinished, list, 1 or 2 or 4)
        }
        return Unit
    }
}
