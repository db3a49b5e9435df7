package action

import app.wallet.ui.BankCardListState

/** A reducer that puts a loaded list into a screen's state, chosen by [kind]. Kind 1: the bound bank cards. */
class ListAction(private val kind: Int, private val list: List<*>) : (Any?) -> Any? {
    /**
     * Any other kind returns the state exactly as it was passed in.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> BankCardListState(list, false)
        else -> state
    }
}
