/*
 * Marks a room's system notice as read on the server, then records the same request as read in the
 * host's state.
 */
package app.room.control

import api.NoticeApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

class RoomEnterTask(
    private val enterParams: RoomEnterRequest,
    private val host: RoomHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(NoticeApi::class.java)
        // enterParams must be an EnterRoom, or this cast throws.
        val roomId = (enterParams as EnterRoom).room.id
        api.markSystemNoticeRead(roomId).getDataOrThrow()
        host.setState { it.markRead(enterParams) }
    }
}
