package app.post

import androidx.collection.ArrayMap
import app.account.AccountCenter
import app.api.RewardApi
import app.core.ServiceFactory
import app.toast.Toasts
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a gift reward and shows a success toast only once the call returns data.
 */
class SendGiftCoroutine2(val gift: TippingGiftState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val map = ArrayMap<String, Any?>()
        map["tradeType"] = 2
        map["rewardObjId"] = gift.rewardObjId
        // Type 1 marks a paid gift and type 2 a backpack gift. The same flag decides the wallet
        // refresh below.
        map["type"] = if (!gift.fromBackpack) 1 else 2
        map["giftPropsId"] = gift.giftPropsId
        map["number"] = gift.number
        map["receiveAccountList"] = gift.receiverIds.toList()
        val api = ServiceFactory.create(RewardApi::class.java)
        // A failure throws here, so no wallet refresh and no toast happen.
        api.sendReward(map).getDataOrThrow()
        if (!gift.fromBackpack) {
            // A paid gift changes the balance, so reload the wallet.
            AccountCenter.current?.wallet?.refresh()
        }
        Toasts.show("赠送成功！")
    }
}
