/*
 * Refreshes the room detail as an entry, and loads the room page only for an admin.
 */
package app.room.action

import com.bradetor.lantaren.library.entities.RoomDetail
import app.room.data.Admin

suspend fun joinRoom(presenter: RoomViewModel, detail: RoomDetail, admin: Admin) {
    presenter.refreshRoomDetail(detail.liveRoomId, isEntry = true)
    if (admin.admin) {
        presenter.loadRoomPage()
    }
}
