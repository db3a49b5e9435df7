/*
 * Asks the server to put the clicked user on the microphone in the view model's room and group,
 * using operate 0 and scene 0. It then shows a toast with the user's nickname and updates state
 * through StateUpdateLambda code 27 with the event.
 */
package app.room

import api.RoomApi
import app.core.ApiHolder
import app.util.Toast
import kotlinx.coroutines.CoroutineScope

class PromoteToMicCoroutine(
    val viewModel: RouteTarget,
    val event: UserEvent
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: RouteTarget, event: UserEvent, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, event)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val params = HashMap<String, Any?>()
        params.put("liveRoomId", viewModel.roomId)
        params.put("groupId", viewModel.groupId)
        params.put("operate", 0)
        params.put("scene", 0)
        // Any event other than a ClickInviteEvent throws here, before the request is sent.
        params.put("operatedAccount", (event as ClickInviteEvent).user.account)
        val api = ApiHolder.create(RoomApi::class.java)
        api.operateMic(params).requireData()
        Toast.show("${(event as ClickInviteEvent).user.nickname}已抱上麦！")
        // This line runs only after the request above has returned normally.
        viewModel.setState(app.signing.StateUpdateLambda(27, event))
    }
}
