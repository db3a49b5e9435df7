package app.room.action

import app.wallet.ui.BalanceDetailState
import app.wallet.ui.DiamondDetailState

/**
 * The record pagers' plain state reducers (DiamondPageSource, BalancePageSource): a page load
 * starts (refreshing) or fails (refreshing ends, the lists stay).
 */
class StateReducers private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> DiamondDetailState.copy(state as DiamondDetailState, true, null, null, 6)
        1 -> DiamondDetailState.copy(state as DiamondDetailState, false, null, null, 6)
        2 -> BalanceDetailState.copy(state as BalanceDetailState, true, null, null, 6)
        else -> BalanceDetailState.copy(state as BalanceDetailState, false, null, null, 6)
    }

    companion object {
        @JvmField val DIAMOND_LOADING = StateReducers(0)
        @JvmField val DIAMOND_LOAD_FAILED = StateReducers(1)
        @JvmField val BALANCE_LOADING = StateReducers(2)
        @JvmField val BALANCE_LOAD_FAILED = StateReducers(3)
    }
}
