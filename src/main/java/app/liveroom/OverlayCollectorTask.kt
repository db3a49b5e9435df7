/*
 * Resolves the lazy presenter and collects its overlay state, rendering each value onto the
 * overlay through a kind 0 LantaRenOverlayCollector; run suspends until collection ends.
 */
package app.liveroom

import com.bradetor.lantaren.room.LantaRenOverlay
import app.room.action.RoomPresenter

class OverlayCollectorTask(
    private val viewModel: Lazy<RoomPresenter>,
    private val overlay: LantaRenOverlay,
    private val scene: com.bytedance.scene.i_2,
) {
    suspend fun run() {
        val zero = LantaRenOverlay.ZERO
        val flow = viewModel.value.overlayState
        val collector = LantaRenOverlayCollector(overlay, scene, viewModel, 0)
        flow.collect(collector)
    }
}
