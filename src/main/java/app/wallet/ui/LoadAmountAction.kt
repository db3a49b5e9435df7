package app.wallet.ui

import api.AccountApi
import app.core.ApiClient
import app.room.action.StateReducer2

internal class LoadAmountAction(
    private val viewModel: WalletViewModel
) {
    suspend fun run() {
        viewModel.reduceState(StateReducer2.VARIANT_29)
        val api = ApiClient.create(AccountApi::class.java)
        // A null balance leaves the state as the loading variant from above.
        api.getResidueGold(1).getDataOrThrow()?.let {
            viewModel.reduceState(SetValueState(0, it))
        }
    }
}
