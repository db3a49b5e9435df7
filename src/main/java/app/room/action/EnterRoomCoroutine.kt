/*
 * Loads a room's detail and seats in parallel and stores them in the presenter state. It then
 * joins the room's chat group when the group changed and refreshes audio. Some roles also load the
 * room page. Last, it starts a new polling task.
 */
package app.room.action

import androidx.lifecycle.viewModelScope
import app.room.DispatchAction
import app.room.action.ChatControllerState
import com.tencent.imsdk.v2.V2TIMManager
import common.ImCallback
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun RoomPresenter.enterRoomCoroutine(liveRoomId: Long) : Unit {
    coroutineScope {
        // Both requests run at once. If one throws, coroutineScope cancels the other and rethrows.
        // A null result still waits for the other request, because the scope awaits its children.
        val detailDeferred = async { fetchRoomDetailCoroutine(liveRoomId) }
        val infoDeferred = async { fetchRoomInfoCoroutine(liveRoomId) }
        val detailResult = detailDeferred.await()
        if (detailResult == null) {
            return@coroutineScope
        }
        val seats = infoDeferred.await()
        if (seats == null) {
            return@coroutineScope
        }
        // State changes only when both results are non-null. The loading flag is cleared here and
        // not on the early returns.
        reduceState { (it as ChatControllerState).copy(roomDetail = detailResult, seats = seats, loading = false) }
        val chatManager = chatManager
        val action = DispatchAction(this@enterRoomCoroutine, 11, detailResult)
        val groupId = detailResult.liveRoomGroupId
        // groupId is stored before joinGroup is called, so a repeat entry into the same group
        // skips the join.
        if (chatManager.groupId != groupId) {
            chatManager.groupId = groupId
            V2TIMManager.getInstance().joinGroup(groupId, "", ImCallback(0, action))
        }
        refreshAudioState()
        val role = detailResult.role
        // Only roles 0, 1 and 3 load the room page. Every role refreshes its audio state.
        if (role == 0 || role == 1 || role == 3) {
            loadRoomPage()
        }
        val liveRoomId = detailResult.liveRoomId
        // Replace any running polling job with one for this room
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(block = RoomPollingTask(liveRoomId, this@enterRoomCoroutine))
    }
}
