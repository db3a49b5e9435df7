/*
 * Dispatches a record list event to the view model on each invoke. It passes the role from source1
 * and source2 unchanged. Kind 1 sends LoadMoreEvent and every other kind sends PullRefreshEvent.
 */
package app.wallet.ui

import app.dispatch2.RoleProvider

// ─── 记录列表事件分发 ───

class BankCardRouteAction(
    private val viewModel: RecordListViewModel,
    private val source1: RoleProvider,
    private val source2: String?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // provide() runs on each invoke, so the event carries the role current at that moment.
            0 -> viewModel.dispatchEvent(PullRefreshEvent(source1.provide(), source2))
            1 -> viewModel.dispatchEvent(LoadMoreEvent(source1.provide(), source2))
            2 -> viewModel.dispatchEvent(PullRefreshEvent(source1.provide(), source2))
            else -> viewModel.dispatchEvent(PullRefreshEvent(source1.provide(), source2))
        }
    }
}
