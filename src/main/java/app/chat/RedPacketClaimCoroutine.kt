package app.chat

import api.UserApi2
import app.core.ApiClient
import app.im.ChatManager
import app.room.data.Message2
import app.room.data.YoungModeController
import app.ui.samples.Toast

/**
 * 领取红包，并把消息更新为已领取
 */
private suspend fun RedPacketClaimCoroutine(
    redPacket: RedPacketClaim,
    viewModel: ChatViewModel,
) {
    // If the claim call throws, the message is not marked received and no toast shows.
    ApiClient
        .create(UserApi2::class.java)
        .collectRedEnvelope(redPacket.redPacket.id)
        .data()
    
    (viewModel.repository as ChatManager)
        .updateRedPacket(
            Message2.of(
                redPacket.id,
                redPacket.redPacket.copy(
                    isReceived = true,
                ),
            ),
        )
    
    Toast.show("领取成功！")
    
    // Claiming changes the balance, so status is reloaded last.
    YoungModeController
        .callback
        ?.loadStatus()
}
