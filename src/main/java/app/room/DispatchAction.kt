package app.room

import app.room.action.ChatControllerState
import app.room.action.RoomPresenter
import com.bradetor.lantaren.library.entities.RoomDetail

/** Kind 11: the room's IM group is joined (enterRoomCoroutine): the user is now in the room. */
class DispatchAction(private val presenter: RoomPresenter, private val kind: Int, private val detail: RoomDetail) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // inRoom is set only when the joined room is the current one. A true already there is
            // never cleared, and other kinds do nothing.
            11 -> presenter.reduceState { (it as ChatControllerState).copy(inRoom = it.roomDetail?.liveRoomId == detail.liveRoomId || it.inRoom) }
        }
    }
}
