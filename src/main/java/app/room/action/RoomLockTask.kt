/*
 * Locks or unlocks a room on the server from a LockRoom event, then puts a copy of the room detail
 * with the new lock flag into state.
 */
package app.room.action

import androidx.collection.ArrayMap
import api.RoomApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope

class RoomLockTask(
    private val detail: RoomDetail,
    private val controller: RoomEvent,
    private val viewModel: RoomPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, Any?>()
        params["liveRoomId"] = detail.liveRoomId
        params["groupId"] = detail.groupId
        // Any event other than LockRoom throws ClassCastException here, before the request is
        // sent.
        val lock = controller as LockRoom
        params["isLock"] = if (lock.isLock) 1 else 0
        params["lockPassword"] = lock.password
        val api = ApiClient.create(RoomApi::class.java)
        api.lockRoom(params).getDataOrThrow()
        // State changes only after lockRoom succeeds, and the new detail is built from the detail
        // passed to this task, not from the detail in the current state.
        viewModel.setState { withLock(detail, controller) }
    }

    /** The room state with the room's lock as the event set it (the lock shown in the room). */
    private fun withLock(detail: RoomDetail, event: RoomEvent): ChatControllerState =
        viewModel.state.value.copy(roomDetail = RoomDetail.copy(detail, if ((event as LockRoom).isLock) 1 else 0, detail.heatUserNum, 0x3FEDF))
}
