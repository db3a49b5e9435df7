/*
 * Works as a no-argument callback for the balance detail view model. Kind 1 dispatches a
 * LoadMoreEvent2, and any other kind dispatches a PullRefreshEvent2. Each event carries a value
 * read from the pager state at the moment the callback runs.
 */
package app.wallet.ui

import androidx.compose.foundation.pager.PagerState
import app.core.BaseViewModel

internal class DispatchAction(
    private val kind: Int,
    private val target: BalanceDetailViewModel,
    private val source: PagerState
) : () -> Unit {
    /** As BalanceDetailScene makes it: the view model, the pager, then the kind. */
    constructor(target: BalanceDetailViewModel, source: PagerState, kind: Int) : this(kind, target, source)

    fun dispatch() {
        // Only 1 is checked, so kind 0 and every other value both refresh.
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
