/*
 * Emits one stored UI event into the view model's mutable effect flow.
 */
package app.core

class EventForwarder(
    private val viewModel: BaseViewModel<*, *>,
    private val event: UiEvent
) {
    suspend fun forward() {
        viewModel.effectMutableFlow.emit(event)
    }
}
