package app.chat

import api.UserApi2
import app.core.ApiClient
import app.im.ChatManager
import app.room.data.Message2

/**
 * Refreshes a red packet's received or expired flags from the server and pushes the result to the
 * UI.
 */
private suspend fun RedPacketInfoFetchCoroutine(
    redPacket: RedPacket,
    viewModel: ChatViewModel,
) {
    val info = ApiClient
        .create(UserApi2::class.java)
        .queryRedEnvelope(redPacket.redPacket.id)
        .data()
        ?: return
    
    // Status 2 marks it received, 3 expired; any other status leaves the packet unchanged.
    val packet = when (info.status) {
        2 -> redPacket.redPacket.copy(
            isReceived = true,
        )
        
        3 -> redPacket.redPacket.copy(
            isExpired = true,
        )
        
        else -> redPacket.redPacket
    }
    
    // The stored message is only rewritten when a flag changed; the UI update is sent either way.
    if (packet != redPacket.redPacket) {
        val message = Message2.of(
            redPacket.id,
            packet,
        )
        
        (viewModel.repository as ChatManager)
            .updateRedPacket(message)
    }
    
    viewModel.sendState(
        RedPacketUpdate(
            redPacket.id,
            packet,
        ),
    )
}
