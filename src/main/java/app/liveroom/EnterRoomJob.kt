package app.liveroom

import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The TRTC room entry started by RoomAudioController.enterRoom (mode 2): TrtcRoomEnter, as a
 * coroutine block. The continuation argument of the Java caller is not used.
 */
class EnterRoomJob(
    private val owner: RoomAudioController,
    private val room: RoomDetail,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the entry runs in the invoking coroutine and completes when run
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        TrtcRoomEnter(owner, room).run()
    }
}
