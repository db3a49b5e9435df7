package app.core

import app.liveroom.RoomAudioController
import app.liveroom.RoomDelayedUpdate
import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler of the TRTC room entry (RoomAudioController.enterRoom): when entering fails
 * (no user signature, say) while that room is still the current one in TRTC mode, the room audio
 * is left without telling the server and entered again after three seconds (RoomDelayedUpdate),
 * as the controller's loadJob, so leaving the room meanwhile cancels the retry.
 */
class RoomEnterContext(
    private val owner: RoomAudioController,
    private val room: RoomDetail,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With no scope the failure is dropped and no retry is made.
        val scope = owner.scope ?: return
        scope.launch {
            // Skips the retry when another room is current or the mode is no longer 2.
            if (owner.currentRoom !== room || owner.roomMode != 2) return@launch
            owner.leaveRoom(false)
            // Kept as loadJob so that leaving the room cancels the pending retry.
            owner.loadJob = scope.launch { RoomDelayedUpdate(owner, room).run() }
        }
    }
}
