/*
 * Sends a red packet by requesting a new envelope from the server, refreshing the controller
 * status, then wrapping the returned id in a custom IM message and sending it to the conversation.
 * If the server returns no id, nothing after the request runs.
 */
package app.chat

import api.UserApi2
import app.core.ApiClient
import app.im.ChatManager
import app.net.RequestBuilder
import app.room.data.YoungModeController
import app.util.NavUtils
import com.bradetor.lantaren.library.share.CustomData
import com.bradetor.lantaren.library.share.`MessageData$RedPacket`
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.CoroutineScope

class RedPacketSendCoroutine(
    val viewModel: ChatViewModel,
    val redPacket: SendRedPacketMessage,
) : suspend (CoroutineScope) -> Unit {
    constructor(event: UiEvent, viewModel: ChatViewModel, completion: Any?) : this(viewModel, event as SendRedPacketMessage)

    override suspend fun invoke(scope: CoroutineScope) {
    val params = RequestBuilder.createParams()
    RequestBuilder.putInt(3, params, "tradeType")
    params.put("relationId", viewModel.conversationId)
    // The conversation id serves as both the relation and the receiving account.
    params.put("receiveAccount", viewModel.conversationId)
    // The requested count is sent as the diamond amount.
    RequestBuilder.putInt(redPacket.count, params, "diamond")
    
    val id = ApiClient
        .create(UserApi2::class.java)
        .sendRedEnvelope(params)
        .data()
        ?: return
    
    YoungModeController
        .instanceRef?.controller
        ?.loadStatus()
    
    val packet = `MessageData$RedPacket`(
        id,
        redPacket.count,
        false,
        false,
    )
    val chatManager = viewModel.repository as ChatManager
    // The packet is serialized, tagged "redPacket" inside CustomData and turned into bytes, from
    // which V2TIMManager's message manager builds a custom message.
    val bytes = NavUtils.toBytes(
        CustomData(
            "redPacket",
            null,
            NavUtils.serialize(packet),
            null,
        ),
    )
    val msg: V2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(bytes)
    chatManager.sendMessage(
        viewModel.conversationId,
        false,
        msg,
    )
}
}
