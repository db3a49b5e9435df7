/*
 * Loads one user's details for the user dialog and, when the response holds a user, replaces the
 * dialog state with that user through OnlineUserStateUpdate index 0.
 */
package app.room

import api.RoomApi
import app.core.ApiHolder
import com.bradetor.lantaren.library.entities.OnlineUser
import kotlinx.coroutines.CoroutineScope

class FetchUserCoroutine(
    val event: UserDialogEvent,
    val viewModel: AdminViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(event: UserDialogEvent, viewModel: AdminViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(event, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val params = HashMap<String, Any?>()
        // The cast throws ClassCastException if the event is any UserDialogEvent other than
        // LoadUserEvent.
        val args = event as LoadUserEvent
        params.put("liveRoomId", args.roomId)
        params.put("userAccount", args.account)
        // A null result returns early and leaves the state unchanged.
        val user = ApiHolder
            .create(RoomApi::class.java)
            .getViewUser(params).requireData() as OnlineUser? ?: return
        viewModel.setState(OnlineUserStateUpdate(user, 0))
    }
}
