/*
 * Loads the residue gold balance as a suspend action. It marks the exchange state as loading while
 * keeping the old balance. It then requests getResidueGold with argument 1 and stores the result.
 */
package app.wallet.ui

import api.AccountApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

internal class LoadAmountAction(
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WalletViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reduceState { state: ExchangeState -> ExchangeState(true, state.residueGold) }
        val api = ApiClient.create(AccountApi::class.java)
        // A null balance clears the loading flag and keeps the current balance.
        api.getResidueGold(1).getDataOrThrow()?.let {
            // SetValueState kind 0 builds ExchangeState(false, it). For example, a fetched 12.5
            // becomes ExchangeState(false, 12.5).
            viewModel.reduceState(SetValueState(0, it))
        } ?: viewModel.reduceState { state: ExchangeState -> ExchangeState(false, state.residueGold) }
    }
}
