/*
 * Toggles a seat's mic as the user's own action: it sends a non-admin mic request, then mutes or
 * unmutes local audio and reduces state with case 2.
 */
package app.room.action

import api.RoomApi
import app.core.ApiClient
import app.liveroom.RoomAudioController
import app.request.RequestBuilder
import com.bradetor.lantaren.library.entities.RoomDetail

suspend fun seatMicToggle(detail: RoomDetail, seatState: SeatHolder, viewModel: RoomViewModel) {
    val request = RequestBuilder.create()
    request["liveRoomId"] = detail.liveRoomId
    request["groupId"] = detail.liveRoomGroupId
    request["isAdminOperate"] = 0
    request["seatNumber"] = (seatState as EnableMic).user.seatNumber
    // isCloseMic is 0 while the seat mic is enabled and 1 while it is not.
    RequestBuilder.putInt(if (seatState.enabled) 0 else 1, request, "isCloseMic")
    ApiClient.create(RoomApi::class.java).operateMic(request).getDataOrThrow()
    (viewModel.audioController as RoomAudioController).setMicMuted(!(seatState as EnableMic).enabled)
    // Reached only after the request returns without throwing.
    viewModel.reduceState(StateReducer(seatState, 2))
}
