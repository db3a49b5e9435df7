/*
 * Suspending action that sets or clears one user's mute on the server, shows a matching toast,
 * then pushes a state update to the admin view model.
 */
package app.room

import com.bradetor.lantaren.library.entities.OnlineUser
import kotlinx.coroutines.CoroutineScope

class MuteUserAction(
    private val onlineUser: OnlineUser,
    private val muteState: AdminEvent,
    private val viewModel: AdminViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(onlineUser: OnlineUser, muteState: AdminEvent, viewModel: AdminViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(onlineUser, muteState, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val map = RequestBuilder.newParams(null)
        map.put("liveRoomId", viewModel.roomId)
        map.put("groupId", viewModel.roomTitle)
        map.put("assigneeAccount", onlineUser.account)
        // muteState must be a ClickMuteUserEvent, or this cast throws before any request is built.
        val muted = (muteState as ClickMuteUserEvent).muted
        // The flag goes to the server as 1 when muted and 0 otherwise.
        RequestBuilder.putInt(if (muted) 1 else 0, map, "isProhibition")
        ApiClient.create(RoomApi::class.java).setProhibition(map).getDataOrThrow()
        if (muted) Toast.show("${onlineUser.nickname}已禁言！") else Toast.show("${onlineUser.nickname}已取消禁言！")
        // This runs only after the request returned without throwing.
        viewModel.setState(AdminStateUpdater(onlineUser, muteState, 1))
    }
}
