package app.rank

/** The leaderboards' loading states (RankPageLoader): a load starts refreshing; a failed one ends it. */
object RankReducers {
    /**
     * LOADING and ON_FAILURE differ only in the flag they pass: true while a load runs, false once
     * it failed.
     */
    @JvmField
    val LOADING: (Any?) -> Any? = { state -> RankListState.copy(state as RankListState, true, null, 0, 14) }

    @JvmField
    val ON_FAILURE: (Any?) -> Any? = { state -> RankListState.copy(state as RankListState, false, null, 0, 14) }
}
