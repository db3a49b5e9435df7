/*
 * Tells the server that the current account is leaving a live room, sending the room id, group id
 * and account as quitAccount; the response is discarded.
 */
package app.liveroom

import account.AccountStore
import api.RoomApi
import com.bradetor.lantaren.library.entities.RoomDetail
import app.core.ApiClient
import app.core.AppSession
import request.RequestBuilder

class QuitLiveRoom(
    private val detail: RoomDetail,
) {
    suspend fun run() {
        val params = RequestBuilder.newParams()
        params.put("liveRoomId", detail.liveRoomId)
        params.put("groupId", detail.liveRoomGroupId)
        AppSession.CHINA_CONFIG
        params.put("quitAccount", AccountStore.current().account)
        val roomApi = ApiClient.create(RoomApi::class.java)
        roomApi.quitRoom(params)
    }
}
