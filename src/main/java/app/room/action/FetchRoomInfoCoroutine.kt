/*
 * Creates a RoomApi client, requests the seat list for a room, and returns getDataOrThrow's
 * result.
 */
package app.room.action

import api.RoomApi
import app.core.ApiClient

suspend fun fetchRoomInfoCoroutine(liveRoomId: Long): List<SeatUser>? {
    val api = ApiClient.create(RoomApi::class.java)
    val response = api.getSeatInfo(liveRoomId)
    return response.getDataOrThrow()
}
