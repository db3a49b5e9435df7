/*
 * Sends a gift in a room with one reward request that covers every receiver. After that succeeds,
 * it announces the gift in the room's chat. For gifts not taken from the backpack, it then
 * refreshes the YoungModeController instance if one exists.
 */
package app.room.action

import androidx.collection.ArrayMap
import api.UserApi2
import app.core.ApiClient
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.entities.RoomDetail
import com.bradetor.lantaren.library.share.`MessageData$Gift`
import kotlinx.coroutines.CoroutineScope

class GiftSendTask(
    private val detail: RoomDetail,
    private val controller: RoomEvent,
    private val viewModel: RoomPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, Any?>()
        params["tradeType"] = 1
        params["rewardObjId"] = detail.liveRoomId
        // The event must be a SendGiftMessage; any other event throws ClassCastException here,
        // before any request is made.
        val send = controller as SendGiftMessage
        params["type"] = if (send.fromBackpack) 2 else 1
        params["giftPropsId"] = send.gift.id
        params["number"] = send.count
        val list = send.receivers.map { it.account }
        params["receiveAccountList"] = list
        val api = ApiClient.create(UserApi2::class.java)
        // If the reward call throws, no chat message goes out and no refresh happens.
        api.reward(params).getDataOrThrow()
        // One gift message per receiver
        for (user in send.receivers) {
            val chat = viewModel.chatManager
            val giftInfo = send.gift
            // Each message carries the full count, so 3 gifts sent to two receivers yields two
            // messages that each say 3.
            val gift = `MessageData$Gift`(giftInfo.id, giftInfo.name, giftInfo.icon, giftInfo.effect, send.count, user.nickname)
            chat.sendGiftMessage(detail.groupId, true, gift)
        }
        if (!send.fromBackpack) {
            val ref = YoungModeController.instanceRef
            if (ref != null) {
                ref.controller.refresh()
            }
        }
    }
}
