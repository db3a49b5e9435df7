package app.room.data

import api.AccountApi
import app.core.ApiClient
import params.ParamMap

internal class CreatePayOrderJob(
    private val option: ChargeOption,
    private val channel: PayChannel,
    private val callback: ChargeController,
) {
    suspend operator fun invoke() {
        // Order request body; payResource is always 1 here.
        val params = ParamMap<String, Any?>().apply {
            put("priceType", option.priceType)
            put("payChannel", channel.code)
            put("payResource", 1)
        }
        val order = ApiClient.create(AccountApi::class.java).createPay(params).getDataOrThrow()
            ?: return
        // Only the two known channels produce an event; any other channel drops the created order
        // without a callback.
        val event = when (channel) {
            PrimaryPayChannel -> PrimaryPayOrder(order)
            SecondaryPayChannel -> SecondaryPayOrder(order)
            else -> return
        }
        callback.callback(event)
    }
}
