package reducers

import app.notice.ScreenState

/** Notice screen reducers applied by NoticeStore / InitialLoadCoroutine. */
object StateReducers {
    /** Start: the notice tips show (every other reducer's copy hides them again). */
    @JvmField
    val START: (Any?) -> Any? = { old ->
        val state = old as ScreenState
        ScreenState(true, state.userNoticeCount, state.systemNoticeCount, state.refreshing, state.hasMore, state.list)
    }

    /** All notices marked read: both unread counts drop to 0. */
    @JvmField
    val INITIAL_LOAD: (Any?) -> Any? = { ScreenState.copy(it as ScreenState, 0, 0, false, false, null, 1 or 8 or 16 or 32) }
}
