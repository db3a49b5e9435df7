/*
 * Sends an admin operate request with operate 0 for the user in a ClickInvite event, without a
 * seat number, and shows a toast with their nickname once it succeeds.
 */
package app.room.action

import androidx.collection.ArrayMap
import api.RoomApi
import app.core.ApiClient
import app.util.ToastUtils
import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope

class SeatUpTask(
    private val detail: RoomDetail,
    private val controller: RoomEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, Any?>()
        params["liveRoomId"] = detail.liveRoomId
        params["groupId"] = detail.groupId
        params["operate"] = 0
        params["scene"] = 0
        // Any other event type throws ClassCastException here, before any request is sent.
        val click = controller as ClickInvite
        params["operatedAccount"] = click.user.account
        val api = ApiClient.create(RoomApi::class.java)
        api.operateAdmin(params).getDataOrThrow()
        ToastUtils.show(click.user.nickname + "已抱上麦！")
    }
}
