package app.wallet.ui

import app.core.ApiClient
import api.AccountApi
import app.room.action.StateReducer2
import app.state.ValueStateReducer

// ─── 账户加载器 ───

class AccountLoader(
    private val viewModel: ExchangeViewModel,
) {
    suspend fun load() {
        viewModel.setState(StateReducer2.loadStarted)
        val api = ApiClient.create(AccountApi::class.java)
        // When the summary comes back null, no value is set and the state stays at load-started;
        // errors propagate to the caller.
        val accountResult = api.getAccountSummary().getDataOrThrow()
        accountResult?.let { result ->
            viewModel.setState(ValueStateReducer(7, result))
        }
    }
}
