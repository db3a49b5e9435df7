/*
 * Queries a clicked red packet's server status, writes any changed received or expired flag back
 * to the repository, and asks the view model to show the packet dialog.
 */
package app.chat

import api.UserApi2
import app.core.ApiClient
import app.im.ChatManager
import app.room.data.Message2
import kotlinx.coroutines.CoroutineScope

class RedPacketInfoFetchCoroutine(
    val redPacket: ClickRedPacket,
    val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(event: UiEvent, viewModel: ChatViewModel, completion: Any?) : this(event as ClickRedPacket, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
    // A null result returns early, so no dialog is shown.
    val info = ApiClient
        .create(UserApi2::class.java)
        .queryRedEnvelope(redPacket.data.id)
        .data()
        ?: return
    
    val packet = when (info.status) {
        2 -> redPacket.data.copy(
            isReceived = true,
        )
        
        3 -> redPacket.data.copy(
            isExpired = true,
        )
        
        else -> redPacket.data
    }
    
    // When the copy equals the original, as when a packet already marked received comes back with
    // status 2, no repository write happens.
    if (packet != redPacket.data) {
        val message = Message2.withRedPacket(
            redPacket.msg,
            packet,
        )
        
        (viewModel.repository as ChatManager)
            .updateRedPacket(message)
    }
    
    viewModel.sendEffect(
        ShowRedPacketDialog(
            redPacket.msg,
            packet,
        ),
    )
}
}
