package roomaction

import app.room.action.RoomPresenter
import app.room.action.checkSeatStateCoroutine
import kotlinx.coroutines.CoroutineScope

/** Someone applied for a seat: reloads the room page (apply list) (GroupEventListener launches it on the presenter for a room command). */
class LoadApplyListCoroutine(private val presenter: RoomPresenter) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes and ignores completion, for callers that pass one.
     */
    constructor(presenter: RoomPresenter, completion: Any?) : this(presenter)

    override suspend fun invoke(scope: CoroutineScope) = presenter.checkSeatStateCoroutine()
}
