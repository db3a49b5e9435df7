/*
 * Handles a failure on the withdraw status view model. Kind 0 dispatches RefreshAction without
 * logging. Other kinds report the error and rebuild BankCardListState with bank kept and the
 * second field false.
 */
package app.wallet.ui

import app.core.ErrorLogger

// ─── 兑换失败处理 ───

class RedeemFailureHandler(
    private val viewModel: WithdrawStatusViewModel,
    private val kind: Int,
) : Function1<Throwable, Unit> {
    override fun invoke(th: Throwable) {
        when (kind) {
            0 -> viewModel.dispatchEvent(RefreshAction)
            else -> {
                ErrorLogger.report(th)
                viewModel.setState { state: Any? -> BankCardListState((state as BankCardListState).bank, false) }
            }
        }
    }
}
