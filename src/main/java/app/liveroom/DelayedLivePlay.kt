/*
 * Waits three seconds, then restarts the player on the current room's stream URL. The block can be
 * launched as a coroutine or called through run. State is read only after the wait, so changes
 * made during the pause decide the outcome.
 */
package app.liveroom

import com.tencent.live2.V2TXLivePlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedLivePlay(
    private val owner: RoomAudioController,
    private val player: V2TXLivePlayer?,
) : suspend (CoroutineScope) -> Unit {
    /** The Java caller's form (LivePlayerObserver); the continuation is not used. */
    constructor(owner: RoomAudioController, player: V2TXLivePlayer?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner, player)

    /** As a coroutine block (LivePlayerObserver launches it). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(3000L)
        // Any other mode, or a null room, URL or player, ends without playing.
        if (owner.roomMode == 1) {
            val currentRoom = owner.currentRoom
            if (currentRoom != null) {
                val streamUrl = currentRoom.streamUrl
                if (streamUrl != null) {
                    player?.startLivePlay(streamUrl)
                }
            }
        }
    }
}
