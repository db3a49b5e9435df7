/*
 * Sends an admin operate request with operate 1 for the user in a ClickKickMic event, including
 * that user's seat number, then shows a toast with their nickname.
 */
package app.room.action

import androidx.collection.ArrayMap
import api.RoomApi
import app.core.ApiClient
import app.util.ToastUtils
import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope

class SeatDownTask(
    private val detail: RoomDetail,
    private val controller: RoomEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, Any?>()
        params["liveRoomId"] = detail.liveRoomId
        params["groupId"] = detail.groupId
        params["operate"] = 1
        params["scene"] = 0
        // Any other event type throws here. If the request fails, getDataOrThrow throws and the
        // toast is skipped.
        val click = controller as ClickKickMic
        params["operatedAccount"] = click.user.account
        params["seatNumber"] = click.user.seatNumber
        val api = ApiClient.create(RoomApi::class.java)
        api.operateAdmin(params).getDataOrThrow()
        ToastUtils.show(click.user.nickname + "已抱下麦！")
    }
}
