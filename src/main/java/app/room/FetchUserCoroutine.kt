package app.room

import api.RoomApi
import app.core.ApiHolder
import com.bradetor.lantaren.library.entities.OnlineUser

class FetchUserCoroutine(
    val event: UserDialogEvent,
    val viewModel: AdminViewModel
) {
    suspend fun run() {
        val params = p.e_2<String, Any?>()
        // Only a LoadUserEvent is accepted; any other event makes the cast throw.
        val args = event as LoadUserEvent
        params.put("liveRoomId", args.roomId)
        params.put("userAccount", args.account)
        val user = ApiHolder.api
            .create(RoomApi::class.java)
            .getViewUser(params).requireData() as OnlineUser? ?: return
        viewModel.setState(OnlineUserStateUpdate(user, 0))
    }
}
