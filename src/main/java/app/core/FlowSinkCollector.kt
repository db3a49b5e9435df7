/*
 * Sends one stored event through the view model's effect channel.
 */
package app.core

class FlowSinkCollector(
    private val viewModel: BaseViewModel<*, *>,
    private val event: Any
) {
    suspend fun send() {
        viewModel.effectChannel.send(event)
    }
}
