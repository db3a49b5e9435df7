/*
 * Sends a seat operation for the room and seat to the server. It then either shows a
 * pending-review toast or reloads the members and audio state.
 */
package app.room.action

import api.RoomApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.RoomDetail
import util.Toast

suspend fun RoomPresenter.operateSeatCoroutine(detail: RoomDetail, operate: Boolean, seatNumber: Int?) : Unit {
    val requestParams = mutableMapOf<String, Any?>()
    requestParams.put("liveRoomId", detail.liveRoomId)
    requestParams.put("groupId", detail.liveRoomGroupId)
    // The boolean is inverted for the request: true sends 0 and false sends 1.
    requestParams.put("operate", if (operate) 0 else 1)
    requestParams.put("seatNumber", seatNumber)
    ApiClient.create(RoomApi::class.java).operateUser(requestParams).getDataOrThrow()
    // When operate is true and the role is not 0, 1 or 3, the toast is shown and the refresh below
    // is skipped. Every other case falls through to the refresh.
    if (operate) {
        val role = detail.role
        if (role != 0 && role != 1 && role != 3) {
            Toast.show("申请上麦成功，请等待审核！")
            return
        }
    }
    loadRoomMembers(detail.liveRoomId)
    refreshAudioState()
}
