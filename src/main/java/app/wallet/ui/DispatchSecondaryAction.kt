/*
 * Works as a no-argument callback for the diamond detail view model. Kind 1 dispatches a
 * LoadMoreState, and any other kind dispatches a PullRefreshState. Each one is built from a value
 * read from the pager state when the callback runs.
 */
package app.wallet.ui

import app.core.BaseViewModel

internal class DispatchSecondaryAction(
    private val kind: Int,
    private val target: DiamondDetailViewModel,
    private val source: androidx.compose.foundation.pager.PagerState
) : () -> Unit {
    /** As DiamondDetailScene makes it: (view model, pager, kind). */
    constructor(target: DiamondDetailViewModel, source: androidx.compose.foundation.pager.PagerState, kind: Int) :
        this(kind, target, source)

    /**
     * Kind 0, negative kinds and large kinds all take the refresh branch.
     */
    fun dispatch() {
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
