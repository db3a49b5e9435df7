/*
 * Creates a RoomApi client and sends a switch-seat request with the room id, group id and seat
 * number. It returns nothing and relies on getDataOrThrow for failures.
 */
package app.room.action

import api.RoomApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.RoomDetail

suspend fun setSeatNumberCoroutine(detail: RoomDetail, seatNumber: Int?) {
    val requestParams = mutableMapOf<String, Any?>()
    requestParams.put("liveRoomId", detail.liveRoomId)
    requestParams.put("groupId", detail.liveRoomGroupId)
    // A null seatNumber is still put under its key, with a null value.
    requestParams.put("seatNumber", seatNumber)
    ApiClient.create(RoomApi::class.java)
        .switchSeat(requestParams)
        .getDataOrThrow()
}
