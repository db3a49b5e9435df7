package state

import app.wallet.ui.BankCardListState

/** The bank-card list's state changes. */
object BankCardAction {
    /** Loading: the cards shown stay while the list is asked again. */
    val SetLoading: (Any?) -> Any? = { state -> BankCardListState((state as BankCardListState).bank, true) }
}
