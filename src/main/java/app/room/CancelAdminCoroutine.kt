/*
 * Sends a request to the room API for the clicked user in this live room, then shows a toast
 * saying that user is no longer an administrator and reduces the room state with
 * StateUpdateLambda(23, target). The toast and state update run only after the request returns
 * without throwing.
 */
package app.room

import api.RoomApi
import app.core.ApiClient
import app.net.RequestBuilder
import app.signing.StateUpdateLambda
import app.util.Toast
import kotlinx.coroutines.CoroutineScope

class CancelAdminCoroutine(private val liveRoom: RoomPanelViewModel, private val target: RoomAction) : suspend (CoroutineScope) -> Unit {
    /**
     * Extra constructor that drops its third argument and builds the same object.
     */
    constructor(liveRoom: RoomPanelViewModel, target: RoomAction, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(liveRoom, target)

    override suspend fun invoke(scope: CoroutineScope) {
        val liveRoomId = liveRoom.roomId
        val body = RequestBuilder.newBody(Unit).apply {
             put("liveRoomId", liveRoomId)
             put("groupId", liveRoom.groupId)
             put("setNum", Integer(1))
             // The target must be a ClickAdminEvent; any other RoomAction makes this cast throw
             // before a request is sent.
             put("assigneeAccount", (target as ClickAdminEvent).user.account)
        }
        ApiClient.create(RoomApi::class.java).setAdmin(body).getDataOrThrow()
        Toast.show("${(target as ClickAdminEvent).user.nickname}已取消管理员！")
         liveRoom.reduceState(StateUpdateLambda(23, target))
    }
}
