package app.wallet.ui

import app.core.ApiClient
import api.AccountApi

// ─── 余额加载器 ───

class BalanceLoader(
    private val viewModel: BalanceViewModel,
) {
    suspend fun load() {
        viewModel.setState(StateMapper.loadStarted)
        val api = ApiClient.create(AccountApi::class.java)
        // A null result sets no value, so the state stays at its load-started step; a thrown error
        // skips the value update entirely.
        val residueGold = api.getResidueGold(typeStatus = 2).getDataOrThrow()
        residueGold?.let { gold ->
            viewModel.setState(SetValueState(1, gold))
        }
    }
}
