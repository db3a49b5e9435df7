/*
 * Re-enters the given room through the controller after a three-second delay, passing true to
 * enterRoom.
 */
package app.liveroom

import com.bradetor.lantaren.library.entities.RoomDetail
import kotlinx.coroutines.delay

class RoomDelayedUpdate(
    private val owner: RoomAudioController,
    private val detail: RoomDetail,
) {
    suspend fun run() {
        delay(3000L)
        owner.enterRoom(detail, true)
    }
}
