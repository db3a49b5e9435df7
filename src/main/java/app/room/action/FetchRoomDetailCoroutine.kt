/*
 * Creates a RoomApi client, requests the room detail by id, and returns whatever getDataOrThrow
 * yields from the response.
 */
package app.room.action

import api.RoomApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.RoomDetail

suspend fun fetchRoomDetailCoroutine(liveRoomId: Long): RoomDetail? {
    val api = ApiClient.create(RoomApi::class.java)
    val response = api.getRoomDetail(liveRoomId)
    return response.getDataOrThrow()
}
