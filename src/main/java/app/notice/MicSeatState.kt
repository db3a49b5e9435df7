package app.notice

/** NoticeStore's reducers of the notice screen state. */
object MicSeatState {
    /** The conversations were deleted: the list empties. */
    @JvmField
    val DELETED: (Any?) -> Any? = { ScreenState.copy(it as ScreenState, 0, 0, false, false, emptyList<Any>(), 1 or 2 or 4 or 8 or 16) }

    /** A conversation page is being requested. */
    @JvmField
    val LOADING: (Any?) -> Any? = { ScreenState.copy(it as ScreenState, 0, 0, true, false, null, 1 or 2 or 4 or 16 or 32) }
}
