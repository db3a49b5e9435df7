/*
 * Binds a bank card as a suspend action. It first sets the view model's state to
 * AddBankCardState(true). It then posts the card's name, number, phone and bank name to the
 * account API. Last, it sends an UpdateSuccessEvent carrying the card number.
 */
package app.wallet.ui

import android.util.ArrayMap
import api.AccountApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

internal class BindBankCardAction(
    private val viewModel: BindCardViewModel,
    private val request: BankCardInfo,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The third argument is not used and is not stored.
     */
    constructor(viewModel: BindCardViewModel, request: BankCardInfo, completion: Any?) : this(viewModel, request)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reduceState { _: Any? -> AddBankCardState(true) }
        val body = ArrayMap<String, Any?>().apply {
            put("name", request.name)
            put("bankCardNo", request.bankCardNo)
            put("phone", request.phone)
            put("bankName", request.bankName)
        }
        val api = ApiClient.create(AccountApi::class.java)
        // If this call throws, the success effect below is never sent.
        api.addBankCard(body).getDataOrThrow()
        viewModel.sendEffect(UpdateSuccessEvent(request.bankCardNo))
    }
}
