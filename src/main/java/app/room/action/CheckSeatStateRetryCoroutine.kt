/*
 * Suspending RoomPresenter extension that just reloads the room page through loadRoomPage.
 */
package app.room.action

suspend fun RoomPresenter.checkSeatStateRetryCoroutine() : Unit {
    loadRoomPage()
}
