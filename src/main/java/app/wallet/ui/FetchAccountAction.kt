/*
 * Exchanges the source account through the account API as a suspend action. It then sends a
 * withdraw refresh effect and dispatches an exchange refresh, in that order.
 */
package app.wallet.ui

import api.AccountApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

internal class FetchAccountAction(
    private val source: AccountSource,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(source: AccountSource, viewModel: WalletViewModel, completion: Any?) : this(source, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(AccountApi::class.java)
        // If this request throws, neither the effect nor the dispatch below runs.
        api.exchange(source.account).getDataOrThrow()
        viewModel.sendEffect(WithdrawRefreshEvent.INSTANCE)
        // The balance shown is read again.
        viewModel.dispatch(ExchangeRefreshEvent.INSTANCE)
    }
}
