package roomaction

import app.room.action.RoomPresenter
import app.room.action.waitForSeatCoroutine
import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope

/** Invited to or kicked from a seat: reloads the members (GroupEventListener launches it on the presenter for a room command). */
class RefreshSeatsCoroutine(private val presenter: RoomPresenter, private val detail: RoomDetail) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped, so callers that pass a third value build the same
     * coroutine.
     */
    constructor(presenter: RoomPresenter, detail: RoomDetail, completion: Any?) : this(presenter, detail)

    /**
     * The scope is unused; the members reload wherever this is launched.
     */
    override suspend fun invoke(scope: CoroutineScope) = presenter.waitForSeatCoroutine(detail)
}
