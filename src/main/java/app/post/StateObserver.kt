/*
 * Collects the UserRequest's flow and hands each value to the view model's observe.
 */
package app.post

internal class StateObserver(
    private val source: RequestHolder,
    private val viewModel: ActionHandlerViewModel
) {
    suspend fun run(){
        (source as UserRequest).flow.collect(viewModel::observe)
    }
}
