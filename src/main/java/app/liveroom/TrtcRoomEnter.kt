/*
 * Joins the TRTC room for a room detail. It fetches a user signature for the current account and
 * enters with the group id as the numeric room id and the room id as stream id. It then sets mix
 * transcoding on that stream and starts local audio.
 */
package app.liveroom

import account.AccountStore
import api.UserApi
import com.bradetor.lantaren.library.entities.RoomDetail
import com.tencent.trtc.TRTCCloudDef
import app.core.ApiClient
import app.core.AppSession

class TrtcRoomEnter(
    private val owner: RoomAudioController,
    private val detail: RoomDetail,
) {
    suspend fun run() {
        AppSession.CHINA_CONFIG
        val myAccount = AccountStore.current().account
        val userApi = ApiClient.create(UserApi::class.java)
        // A null signature throws at !!, and a non-numeric group id throws at toInt below, both
        // before any SDK call.
        val userSig = userApi.querySin(myAccount, "trtc").getDataOrThrow()!!
        val room = detail.liveRoomGroupId.toInt()
        val str = detail.liveRoomId.toString()
        val trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams.sdkAppId = RoomAudioController.sdkAppId
        trtcParams.userId = myAccount
        trtcParams.roomId = room
        trtcParams.userSig = userSig
        trtcParams.role = 20
        trtcParams.streamId = str
        RoomAudioController.trtcCloud?.enterRoom(trtcParams, 3)
        val transcodingConfig = TRTCCloudDef.TRTCTranscodingConfig()
        transcodingConfig.appId = RoomAudioController.sdkAppId
        transcodingConfig.bizId = RoomAudioController.bizId
        transcodingConfig.audioChannels = 2
        transcodingConfig.mode = 2
        transcodingConfig.streamId = str
        RoomAudioController.trtcCloud?.setMixTranscodingConfig(transcodingConfig)
        RoomAudioController.trtcCloud?.startLocalAudio(3)
    }
}
