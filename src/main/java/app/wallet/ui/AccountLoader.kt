/*
 * Loads the account summary as a coroutine body. It first marks the exchange state as loading
 * while keeping the prior accountInfo, then fetches the summary and passes any non-null result to
 * the view model through a ValueStateReducer.
 */
package app.wallet.ui

import app.core.ApiClient
import api.AccountApi
import app.state.ValueStateReducer
import kotlinx.coroutines.CoroutineScope

// ─── 账户加载器 ───

class AccountLoader(
    private val viewModel: ExchangeViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ExchangeViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { state: AccountState -> AccountState(true, state.accountInfo) }
        val api = ApiClient.create(AccountApi::class.java)
        val accountResult = api.getAccountSummary().getDataOrThrow()
        // A null result skips the second setState, so the loading flag stays as set above.
        accountResult?.let { result ->
            viewModel.setState(ValueStateReducer(7, result))
        }
    }
}
