/*
 * Re-requests the detail of the given room through refreshRoomDetail, passing true.
 */
package app.room.action

import com.bradetor.lantaren.library.entities.RoomDetail

suspend fun RoomPresenter.joinRoomCoroutine2(detail: RoomDetail) : Unit {
    refreshRoomDetail(detail.liveRoomId, true)
}
