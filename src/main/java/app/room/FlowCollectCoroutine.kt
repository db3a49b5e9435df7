/*
 * Runs tap detection on the given pointer scope and sends taps to ItemClickHandler case 11, built
 * with the held navigator.
 */
package app.room

import app.chat.ItemClickHandler
import app.core.Navigator
import app.gesture.TapGestures
import app.input.PointerScope

class FlowCollectCoroutine(private val viewModel: Navigator) {
    suspend fun run(flow: PointerScope) {
        TapGestures.detect(flow, ItemClickHandler(11, viewModel))
    }
}
