package roomaction

import app.room.action.RoomPresenter
import app.room.action.checkSeatStateRetryCoroutine
import kotlinx.coroutines.CoroutineScope

/** A seat request was answered: reloads the room page (apply list) (GroupEventListener launches it on the presenter for a room command). */
class RefreshApplyListCoroutine(private val presenter: RoomPresenter) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes and ignores completion, for callers that pass one.
     */
    constructor(presenter: RoomPresenter, completion: Any?) : this(presenter)

    /**
     * Uses the retry form of the seat check, unlike LoadApplyListCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = presenter.checkSeatStateRetryCoroutine()
}
