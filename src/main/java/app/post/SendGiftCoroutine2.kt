/*
 * Sends a gift reward for a post through UserApi2 and shows a toast when the call returns. The
 * request is a map holding the trade type, post id, gift source, gift id, count and a single
 * receiver.
 */
package app.post

import androidx.collection.ArrayMap
import api.UserApi2
import app.core.ApiClient
import app.room.data.YoungModeController
import toast.Toast
import kotlinx.coroutines.CoroutineScope

class SendGiftCoroutine2(val gift: TabChanged, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val map = ArrayMap<String, Any?>()
        map["tradeType"] = 2
        map["rewardObjId"] = gift.postId
        // 1 marks a gift that is not from the bag, and 2 one that is.
        map["type"] = if (!gift.isBag) 1 else 2
        map["giftPropsId"] = gift.giftId
        map["number"] = gift.giftCount
        // The receiver list always holds exactly one account, touid.
        map["receiveAccountList"] = listOf(gift.touid)
        val api = ApiClient.create(UserApi2::class.java)
        // If this call throws, neither the wallet reload nor the toast happens.
        api.reward(map).getDataOrThrow()
        if (!gift.isBag) {
            // A paid gift changes the balance, so reload the wallet.
            YoungModeController.instanceRef?.controller?.loadStatus()
        }
        Toast.show("赠送成功！")
    }
}
