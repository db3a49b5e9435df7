/*
 * Asks the room service to clear the heart values of the given accounts in one room, then shows a
 * confirmation toast.
 */
package app.room.action

import api.RoomApi
import app.core.ApiClient
import app.request.RequestBuilder
import app.ui.toast.Toast
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.RoomDetail

suspend fun clearHeartValues(detail: RoomDetail, accounts: List<String>) {
    val params = RequestBuilder.create()
    params["liveRoomId"] = detail.liveRoomId
    params["accountList"] = accounts
    // The toast below is shown only if this call returns rather than throws.
    ApiClient.create(RoomApi::class.java).clearValue(params).getDataOrThrow()
    Toast.show("已清空心动值")
}
