package app.room.action

import com.bradetor.lantaren.library.entities.RoomDetail

/**
 * Reloads the room's member list, then refreshes the presenter's audio state.
 */
suspend fun RoomPresenter.waitAndRefreshCoroutine(detail: RoomDetail) : Unit {
    loadRoomMembers(detail.liveRoomId)
    refreshAudioState()
}
