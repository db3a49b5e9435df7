package app.room

import api.RoomApi
import app.core.ApiHolder
import app.util.Toast

/**
 * The event must be a ClickInviteEvent; any other type makes the cast throw.
 */
class PromoteToMicCoroutine(
    val viewModel: RouteTarget,
    val event: UserEvent
) {
    suspend fun run() {
        val params = p.e_2<String, Any?>()
        params.put("liveRoomId", viewModel.roomId)
        params.put("groupId", viewModel.groupId)
        params.put("operate", 0)
        params.put("scene", 0)
        params.put("operatedAccount", (event as ClickInviteEvent).user.account)
        val api = ApiHolder.api.create(RoomApi::class.java)
        // requireData runs before the toast and state update, so they follow only a completed
        // request.
        api.operateMic(params).requireData()
        Toast.show("${(event as ClickInviteEvent).user.nickname}已抱上麦！")
        // The state update is built with code 27 and the triggering event.
        viewModel.setState(app.signing.StateUpdateLambda(27, event))
    }
}
