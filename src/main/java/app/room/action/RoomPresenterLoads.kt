package app.room.action

import api.RoomApi
import app.core.AppSession
import app.core.ApiClient
import app.liveroom.RoomAudioController

/*
 * RoomPresenter's room loads, called by the room commands (roomaction.*, GroupEventListener),
 * joinRoom and entering a room. Each reads the server and reduces the room state.
 */

/** Reloads the room detail (isEntry: the load belongs to entering the room). */
suspend fun RoomPresenter.refreshRoomDetail(liveRoomId: Long, isEntry: Boolean = false) {
    // A null detail leaves the state as it is; a failed response throws to the caller.
    val detail = ApiClient.create(RoomApi::class.java).getRoomDetail(liveRoomId).getDataOrThrow() ?: return
    // firstEntry stays true once set: a later reload without isEntry does not clear it.
    reduceState { (it as ChatControllerState).copy(roomDetail = detail, firstEntry = isEntry || it.firstEntry) }
}

/** Reloads the seats (who sits where). */
suspend fun RoomPresenter.loadRoomMembers(liveRoomId: Long) {
    // Null seats keep the seats already in the state.
    val seats = ApiClient.create(RoomApi::class.java).getSeatInfo(liveRoomId).getDataOrThrow() ?: return
    reduceState { (it as ChatControllerState).copy(seats = seats) }
}

/** Reloads the first page of seat applications of the current room (admins, owner). */
suspend fun RoomPresenter.loadRoomPage() {
    val detail = state.value.roomDetail ?: return
    // Always the first 50 applications; later pages are not loaded here.
    val params = hashMapOf<String, Any>("liveRoomId" to detail.liveRoomId, "pageNum" to 1, "pageSize" to 50)
    val page = ApiClient.create(RoomApi::class.java).getApplyList(params).getDataOrThrow() ?: return
    // A page with a null list empties applyList.
    reduceState { (it as ChatControllerState).copy(applyList = page.list ?: emptyList()) }
}

/** Puts the room audio in the mode the seats call for: on a seat the TRTC room, else the live stream. */
fun RoomPresenter.refreshAudioState() {
    val state = state.value
    // With no room loaded, the audio mode is left as it is.
    val detail = state.roomDetail ?: return
    val me = AppSession.CHINA_CONFIG.userId
    // On a seat means one of the seats holds the user's account.
    val onSeat = state.seats.any { it.user?.account == me }
    (audioController as RoomAudioController).enterRoom(detail, onSeat)
}
