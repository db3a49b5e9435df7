/*
 * Creates a payment order for the chosen charge option and pay channel, then tells the charge
 * controller which client payment flow to start. WeChat gets a WxOrderSuccessEvent and Alipay an
 * AliOrderSuccess, each carrying the order. A null order ends the job without an effect.
 */
package app.room.data

import api.AccountApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope
import params.ParamMap

internal class CreatePayOrderJob(
    private val option: ChargeOption,
    private val channel: PayChannel,
    private val callback: ChargeController,
) : suspend (CoroutineScope) -> Unit {
    constructor(option: ChargeOption, channel: PayChannel, callback: ChargeController, completion: Any?) : this(option, channel, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        val params = ParamMap().apply {
            put("priceType", option.id)
            put("payChannel", channel.channelCode)
            put("payResource", 1)
        }
        val order = ApiClient.create(AccountApi::class.java).createPay(params).getDataOrThrow()
            ?: return
        // The channel is compared with the two constants by equality, so any other PayChannel
        // returns here and nothing is sent.
        val event = when (channel) {
            WeChatChannel.WECHAT -> WxOrderSuccessEvent(order)
            AlipayChannel.ALIPAY -> AliOrderSuccess(order)
            else -> return
        }
        callback.sendEffect(event)
    }
}
