package app.im

import app.room.action.ChatControllerState
import com.bradetor.lantaren.library.entities.RoomDetail
import roomdata.PeopleNum

/**
 * Room state reducers of the room commands (GroupEventListener): kind 0 = kicked while busy (the
 * next entry is not a first entry); kind 1 = the room's people count (heatUserNum) changed.
 */
class RoomCommandReducer(private val kind: Int, private val detail: RoomDetail?, private val value: Any?) : (ChatControllerState) -> ChatControllerState {
    override fun invoke(state: ChatControllerState): ChatControllerState = when (kind) {
        // Kind 0 only clears firstEntry; detail and value are not read.
        0 -> state.copy(firstEntry = false)
        // 0x3FEDF copies every field but lock and heatUserNum, which come from the arguments.
        else -> state.copy(roomDetail = RoomDetail.copy(detail!!, detail.lock, (value as PeopleNum).num, 0x3FEDF))
    }
}
