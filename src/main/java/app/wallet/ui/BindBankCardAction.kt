package app.wallet.ui

import android.util.ArrayMap
import api.AccountApi
import app.core.ApiClient
import app.room.action.StateReducer2

internal class BindBankCardAction(
    private val viewModel: BindCardViewModel,
    private val request: BankCardInfo,
) {
    suspend fun run() {
        // The loading state is set before the request, so it is already visible while the card is
        // being bound.
        viewModel.reduceState(StateReducer2.VARIANT_16)
        val body = ArrayMap<String, Any?>().apply {
            put("name", request.name)
            put("bankCardNo", request.bankCardNo)
            put("phone", request.phone)
            put("bankName", request.bankName)
        }
        val api = ApiClient.create(AccountApi::class.java)
        // If the call throws, the success effect below is never sent.
        api.addBankCard(body).getDataOrThrow()
        viewModel.sendEffect(UpdateSuccessEvent(request.bankCardNo))
    }
}
