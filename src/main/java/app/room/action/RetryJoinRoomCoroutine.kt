/*
 * Re-requests the detail of the given room through refreshRoomDetail, passing true.
 */
package app.room.action

import com.bradetor.lantaren.library.entities.RoomDetail

suspend fun RoomPresenter.retryJoinRoomCoroutine(detail: RoomDetail) : Unit {
    refreshRoomDetail(detail.liveRoomId, true)
}
