package app.wallet.ui

import app.core.BaseViewModel

internal class DispatchAction(
    private val kind: Int,
    private val target: BalanceDetailViewModel,
    private val source: a0.f0_2
) : () -> Unit {
    fun dispatch() {
        // Kind 1 loads the next page, and any other kind refreshes; both pass the same value from
        // the source.
        if (kind == 1) BaseViewModel.dispatchEvent(
            target,
            LoadMoreEvent2(source.j())
        ) else BaseViewModel.dispatchEvent(
            target,
            PullRefreshEvent2(source.j())
        )
    }

    override fun invoke() = dispatch()
}
