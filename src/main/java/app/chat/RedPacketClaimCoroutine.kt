/*
 * Claims a red packet by its id, then replaces the stored message with a copy flagged as received,
 * shows a toast and reloads the controller status, in that order.
 */
package app.chat

import api.UserApi2
import app.core.ApiClient
import app.im.ChatManager
import app.room.data.Message2
import app.room.data.YoungModeController
import toast.Toast
import kotlinx.coroutines.CoroutineScope

/**
 * 领取红包，并把消息更新为已领取
 */
class RedPacketClaimCoroutine(
    val redPacket: OpenRedPacket,
    val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Throws ClassCastException unless the event is an OpenRedPacket; completion is ignored.
     */
    constructor(event: UiEvent, viewModel: ChatViewModel, completion: Any?) : this(event as OpenRedPacket, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
    ApiClient
        .create(UserApi2::class.java)
        .collectRedEnvelope(redPacket.data.id)
        .data()
    
    (viewModel.repository as ChatManager)
        .updateRedPacket(
            Message2.withRedPacket(
                redPacket.msg,
                redPacket.data.copy(
                    isReceived = true,
                ),
            ),
        )
    
    Toast.show("领取成功！")
    
    // Skipped silently when instanceRef or its controller is null.
    YoungModeController
        .instanceRef?.controller
        ?.loadStatus()
}
}
