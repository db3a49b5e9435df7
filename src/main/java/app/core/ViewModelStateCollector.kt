/*
 * Feeds every event from the view model's shared effect flow into its onEvent handler.
 */
package app.core

internal class ViewModelStateCollector(
    private val viewModel: BaseViewModel<*, *>
) {
    suspend fun collect() {
        // 每个事件都交给 ViewModel 处理
        viewModel.effectSharedFlow.collect { event ->
            viewModel.onEvent(event)
        }
    }
}
