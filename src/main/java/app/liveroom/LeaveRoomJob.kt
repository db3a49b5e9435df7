package app.liveroom

import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The server-side leave started by RoomAudioController.leaveRoom(true): QuitLiveRoom, as a
 * coroutine block. The continuation argument of the Java caller is not used.
 */
class LeaveRoomJob(
    private val room: RoomDetail,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the leave runs in the invoking coroutine and finishes with run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        QuitLiveRoom(room).run()
    }
}
