package app.room2

import api.AssociationApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/** Asks the server whether the user leads the guild (IsGuildLeaderEvent) and keeps the answer in MoreRoomState. */
class CheckRealNameCoroutine(
    private val event: RoomEvent,
    private val viewModel: RoomViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing association id, or a null answer below, leaves MoreRoomState untouched.
        val associationId = (event as IsGuildLeaderEvent).associationId ?: return
        // getDataOrThrow lets a failed request end the coroutine with its exception.
        val isLeader = ApiClient.create(AssociationApi::class.java).judgeUser(associationId).getDataOrThrow() ?: return
        viewModel.setState { MoreRoomState.copy(it as MoreRoomState, false, false, isLeader, null, 11) }
    }
}
