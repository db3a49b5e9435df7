/*
 * Loads the residual gold balance as a coroutine body. It marks the balance state as loading while
 * keeping the last residueGold, fetches with argument 2, and stores a non-null result through
 * SetValueState.
 */
package app.wallet.ui

import app.core.ApiClient
import api.AccountApi
import kotlinx.coroutines.CoroutineScope

// ─── 余额加载器 ───

class BalanceLoader(
    private val viewModel: BalanceViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BalanceViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast expects the current state to be a RouteTarget, and any other type throws
        // ClassCastException.
        viewModel.setState { state: Any? -> RouteTarget(true, (state as RouteTarget).residueGold) }
        val api = ApiClient.create(AccountApi::class.java)
        val residueGold = api.getResidueGold(2).getDataOrThrow()
        residueGold?.let { gold ->
            viewModel.setState(SetValueState(1, gold))
        }
    }
}
