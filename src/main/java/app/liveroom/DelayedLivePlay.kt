package app.liveroom

import com.tencent.live2.V2TXLivePlayer
import kotlinx.coroutines.delay

class DelayedLivePlay(
    private val owner: RoomAudioController,
    private val player: V2TXLivePlayer?,
) {
    suspend fun run() {
        delay(3000L)
        // Checked after the delay, so a mode or room change during the three seconds is respected.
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
