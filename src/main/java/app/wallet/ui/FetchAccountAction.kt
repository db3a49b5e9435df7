package app.wallet.ui

import api.AccountApi
import app.core.ApiClient

internal class FetchAccountAction(
    private val source: AccountSource,
    private val viewModel: WalletViewModel
) {
    suspend fun run() {
        val api = ApiClient.create(AccountApi::class.java)
        // The effect is sent only after the exchange returns without throwing.
        api.exchange(source.account).getDataOrThrow()
        viewModel.sendEffect(RoomViewModel)
    }
}
