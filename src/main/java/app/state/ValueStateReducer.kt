package app.state

import app.wallet.ui.AccountState
import com.bradetor.lantaren.library.entities.AccountResult

/**
 * A reducer that puts [value] into a screen's state, chosen by [kind]. Kind 7: the account overview
 * (AccountLoader) shows the loaded balances and stops refreshing.
 */
class ValueStateReducer(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    /**
     * Unknown kinds return the state unchanged.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        // Replaces the whole state with refreshing false and the result, which may be null.
        7 -> AccountState(false, value as AccountResult?)
        else -> state
    }
}
