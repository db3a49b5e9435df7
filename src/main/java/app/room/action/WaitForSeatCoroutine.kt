package app.room.action

import com.bradetor.lantaren.library.entities.RoomDetail

/**
 * Reloads only the member list for the given room's id.
 */
suspend fun RoomPresenter.waitForSeatCoroutine(detail: RoomDetail) : Unit {
    loadRoomMembers(detail.liveRoomId)
}
