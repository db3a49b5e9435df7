package app.wallet.ui

import app.core.BaseViewModel

internal class DispatchSecondaryAction(
    private val kind: Int,
    private val target: DiamondDetailViewModel,
    private val source: a0.f0_2
) : () -> Unit {
    fun dispatch() {
        // Kind 1 loads more, and any other kind pull-refreshes the diamond detail.
        if (kind == 1) BaseViewModel.dispatchEvent(
            target,
            LoadMoreState(source.j())
        ) else BaseViewModel.dispatchEvent(
            target,
            PullRefreshState(source.j())
        )
    }

    override fun invoke() = dispatch()
}
