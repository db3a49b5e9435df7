package roomaction

import app.room.action.RoomPresenter
import app.room.action.retryJoinRoomCoroutine
import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope

/** Mute changed: reloads the room detail (GroupEventListener launches it on the presenter for a room command). */
class RefreshMuteCoroutine(private val presenter: RoomPresenter, private val detail: RoomDetail) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped, so callers that pass a third value build the same
     * coroutine.
     */
    constructor(presenter: RoomPresenter, detail: RoomDetail, completion: Any?) : this(presenter, detail)

    /**
     * The scope is unused; the reload runs wherever this is launched.
     */
    override suspend fun invoke(scope: CoroutineScope) = presenter.retryJoinRoomCoroutine(detail)
}
