package roomaction

import app.room.action.RoomPresenter
import app.room.action.joinRoom
import app.room.data.Admin
import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope

/** Admin rights changed: reloads the room detail, and the room page for a new admin. */
class UpdateAdminCoroutine(private val presenter: RoomPresenter, private val detail: RoomDetail, private val admin: Admin) : suspend (CoroutineScope) -> Unit {
    /**
     * admin must be an Admin, or the cast throws here, before anything is launched; completion is
     * dropped.
     */
    constructor(presenter: RoomPresenter, detail: RoomDetail, admin: Any?, completion: Any?) : this(presenter, detail, admin as Admin)

    /**
     * The scope is unused; presenter is passed explicitly to joinRoom.
     */
    override suspend fun invoke(scope: CoroutineScope) = joinRoom(presenter, detail, admin)
}
