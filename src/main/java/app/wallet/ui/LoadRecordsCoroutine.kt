package app.wallet.ui

import action.ListAction
import api.AccountApiService
import app.core.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import state.BankCardAction

/** Marks the view model as loading, then loads the list and hands it over when the result has data. */
class LoadRecordsCoroutine(private val viewModel: WithdrawStatusViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WithdrawStatusViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is sent before the request, so it is in effect for the whole network call.
        viewModel.sendAction(BankCardAction.SetLoading)
        val service = RetrofitClient.create(AccountApiService::class.java)
        // On a failed or null result, loading ends and the cards shown stay.
        val list = service.getBankCardNumbers().getOrNull() ?: return viewModel.sendAction { BankCardListState((it as BankCardListState).bank, false) }
        // The loaded list is passed on with the code 1.
        viewModel.sendAction(ListAction(1, list))
    }
}
