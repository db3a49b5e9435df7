package app.liveroom

import com.bradetor.lantaren.room.LantaRenOverlay
import kotlinx.coroutines.delay

class OverlayDelayedShow(
    private val overlay: LantaRenOverlay,
) {
    suspend fun run() {
        // Waits 100 ms before marking the overlay as shown; cancellation during the wait leaves
        // shown unchanged.
        delay(100L)
        overlay.shown = true
    }
}
