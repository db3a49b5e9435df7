package app.wallet.ui

import com.bradetor.lantaren.library.entities.Redeem
import toast.Toast

/**
 * The wallet's view models' failure handlers and state reducers, by [type]. A failure shows the
 * server's message (or a plain one) as a toast; type 6: the account overview (ExchangeViewModel)
 * stops refreshing; type 9: the guild withdrawal page (BalanceViewModel) too; type 8: the card form (BindCardViewModel) can be sent again. Type 10 (WithdrawViewModel, a SelectCardState): the withdrawal goes to that card.
 */
class LambdaDispatcher(private val type: Int, private val owner: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Type 10 is a reducer, not a failure handler. value is the WithdrawState and owner is the
        // chosen card.
        if (type == 10) {
            val state = value as WithdrawState
            // With no figures loaded yet there is nothing to redirect, so the state is returned
            // unchanged.
            val redeem = state.redeem ?: return state
            return WithdrawState(state.refreshing, Redeem((owner as SelectCardState).bankNo, redeem.withdrawalGoldNum,
                redeem.transactionAmount, redeem.serviceFeeCount, redeem.serviceFeeCountPrice, redeem.withdrawalAmount))
        }
        // Every other type takes value as a Throwable. A null message shows the plain 请求失败.
        Toast.show((value as Throwable).message ?: "请求失败")
        when (type) {
            6 -> (owner as ExchangeViewModel).setState { s: Any? -> AccountState(false, (s as AccountState).accountInfo) }
            9 -> (owner as BalanceViewModel).setState { s: Any? -> RouteTarget(false, (s as RouteTarget).residueGold) }
            8 -> (owner as BindCardViewModel).setState { _: Any? -> AddBankCardState(false) }
        }
        return Unit
    }
}
