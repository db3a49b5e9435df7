/*
 * Toggles a seated user's mic as an admin. The request carries that user's account and seat, and
 * state is then reduced with case 3, with no change to local audio.
 */
package app.room.action

import api.RoomApi
import app.core.ApiClient
import app.request.RequestBuilder
import com.bradetor.lantaren.library.entities.RoomDetail

suspend fun userMicToggle(detail: RoomDetail, seatState: SeatHolder, viewModel: RoomViewModel) {
    val request = RequestBuilder.create()
    request["liveRoomId"] = detail.liveRoomId
    request["groupId"] = detail.liveRoomGroupId
    request["isAdminOperate"] = 1
    request["userAccount"] = (seatState as AdminEnableMic).user.account
    request["seatNumber"] = seatState.user.seatNumber
    // Sends 0 while the mic is enabled and 1 otherwise.
    RequestBuilder.putInt(if (seatState.enabled) 0 else 1, request, "isCloseMic")
    ApiClient.create(RoomApi::class.java).operateMic(request).getDataOrThrow()
    viewModel.reduceState(StateReducer(seatState, 3))
}
