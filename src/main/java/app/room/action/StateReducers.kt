/*
 * Six shared reducers mark a record pager's state as loading or as done without new data, keyed by
 * a private kind number. Each calls the state type's Java copy with the same trailing null, null,
 * 6 arguments; only the type and the flag change.
 */
package app.room.action

import app.wallet.ui.BalanceDetailState
import app.wallet.ui.DiamondDetailState
import app.wallet.ui.GuildRecordState

/**
 * The record pagers' plain state reducers (DiamondPageSource, BalancePageSource, RecordPageLoader): a page load
 * starts (refreshing) or fails (refreshing ends, the lists stay).
 */
class StateReducers private constructor(private val kind: Int) : (Any?) -> Any? {
    /**
     * Even kinds pass true and odd kinds pass false: kind 3, for example, casts to
     * BalanceDetailState and passes false.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> DiamondDetailState.copy(state as DiamondDetailState, true, null, null, 6)
        1 -> DiamondDetailState.copy(state as DiamondDetailState, false, null, null, 6)
        2 -> BalanceDetailState.copy(state as BalanceDetailState, true, null, null, 6)
        3 -> BalanceDetailState.copy(state as BalanceDetailState, false, null, null, 6)
        4 -> GuildRecordState.copy(state as GuildRecordState, true, null, null, 6)
        else -> GuildRecordState.copy(state as GuildRecordState, false, null, null, 6)
    }

    companion object {
        @JvmField val DIAMOND_LOADING = StateReducers(0)
        @JvmField val DIAMOND_LOAD_FAILED = StateReducers(1)
        @JvmField val BALANCE_LOADING = StateReducers(2)
        @JvmField val BALANCE_LOAD_FAILED = StateReducers(3)
        @JvmField val GUILD_RECORDS_LOADING = StateReducers(4)
        @JvmField val GUILD_RECORDS_LOAD_FAILED = StateReducers(5)
    }
}
