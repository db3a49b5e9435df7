/*
 * Coroutine body that asks the server to enter a live room with an optional lock password, then
 * turns the reply into one UI effect or toast.
 */
package app.room.data

import api.RoomApi
import app.core.ApiClient
import params.ParamMap
import request.RequestBuilder
import toast.Toast
import kotlinx.coroutines.CoroutineScope

internal class EnterRoom(
    private val roomParams: ClickRoomEvent,
    private val viewModel: YoungModeController,
) : suspend (CoroutineScope) -> Unit {
    constructor(event: RoomEvent, viewModel: YoungModeController, completion: Any?) : this(event as ClickRoomEvent, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = roomParams.id
        val requestBody: ParamMap = RequestBuilder.newParams().apply {
            this.put("liveRoomId", roomParams.id)
            this["lockPassword"] = roomParams.password
        }

        val api = ApiClient.create(RoomApi::class.java)
        val body = api.enterRoom(requestBody)
        val code = body.code
        val msg = body.msg
        // A 1006 reply always reopens the password dialog; the error toast appears only when a
        // password was sent, so a first attempt with a null password just shows the dialog.
        if (code == 1006) {

            viewModel.sendEffect(ShowPasswordDialog(userId))
            if (roomParams.password != null) {
                Toast.show(msg ?: "密码错误")
            }
            return
        }
        if (code != 200) {
            Toast.show(msg ?: "网络错误")
            return
        }
        // Missing data counts as 0 and opens the room; 4294967295 gives the permanent-kick
        // message, and any other value is passed to ShowKickedCountdown.
        val kickOutTime = body.data?.kickOutTime ?: 0L
        if (kickOutTime == 0L) {
            viewModel.sendEffect(JumpRoomPage(userId))
        } else if (kickOutTime == 4294967295L) {
            viewModel.sendEffect(ShowMsgDialog("您已被永久踢出直播间"))
        } else {
            viewModel.sendEffect(ShowKickedCountdown(kickOutTime))
        }
    }
}
