/*
 * Sends a gift in the current conversation. It posts a reward request, refreshes the young-mode
 * controller status for non-bag gifts, then pushes a gift chat message through the repository. The
 * steps run in sequence, so the message goes out only after the reward call returns.
 */
package app.chat

import api.UserApi2
import app.core.ApiClient
import app.im.ChatManager
import app.net.RequestBuilder
import app.room.data.YoungModeController
import app.util.NavUtils
import com.bradetor.lantaren.library.share.`MessageData$Gift`
import kotlinx.coroutines.CoroutineScope

class GiftSendCoroutine(
    val viewModel: ChatViewModel,
    val sendGift: SendGiftMessage,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The event must be a SendGiftMessage or the cast throws; completion is not used.
     */
    constructor(event: UiEvent, viewModel: ChatViewModel, completion: Any?) : this(viewModel, event as SendGiftMessage)

    override suspend fun invoke(scope: CoroutineScope) {
    val params = RequestBuilder.createParams()
    RequestBuilder.putInt(3, params, "tradeType")
    params.put("rewardObjId", viewModel.conversationId)
    // Bag gifts are sent as type 2 and others as type 1; only type 1 triggers the status reload
    // below.
    RequestBuilder.putInt(if (sendGift.isBag) 2 else 1, params, "type")
    params.put("giftPropsId", sendGift.gift.giftPropsId)
    RequestBuilder.putInt(sendGift.count, params, "number")
    params.put("receiveAccountList", NavUtils.toAccountList(viewModel.conversationId))
    
    ApiClient.create(UserApi2::class.java).reward(params).data()
    
    if (!sendGift.isBag) {
        YoungModeController.instanceRef?.controller
            ?.loadStatus()
    }
    
    (viewModel.repository as ChatManager)
        .sendGiftMessage(
            viewModel.conversationId,
            false,
            `MessageData$Gift`(
                sendGift.gift.giftPropsId,
                sendGift.gift.name,
                sendGift.gift.imageUrl,
                sendGift.gift.gifImageUrl,
                sendGift.count,
                (viewModel.state.value as ChatState).user?.nickname,
            ),
        )
}
}
