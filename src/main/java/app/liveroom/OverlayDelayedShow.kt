package app.liveroom

import com.bradetor.lantaren.room.LantaRenOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OverlayDelayedShow(
    private val overlay: LantaRenOverlay, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 100 ms before a press starts dragging the overlay; cancellation during the wait
        // leaves dragging unchanged.
        delay(100L)
        overlay.dragging = true
    }
}
