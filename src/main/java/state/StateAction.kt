/*
 * Wraps a view model and an action number as a no-argument function; invoking it dispatches
 * UiEvent.Show for 1 and UiEvent.Dismiss for any other number.
 */
package state

import app.core.dispatchEvent

class StateAction(
    val viewModel: ScreenViewModel,
    val actionType: Int
) : () -> Unit {

    /**
     * Every branch calls run, which makes the choice itself.
     */
    override fun invoke() {
        when (actionType) {
            0 -> run()
            1 -> run()
            else -> run()
        }
    }

    fun run() {
        when (actionType) {
            0 -> viewModel.dispatchEvent(UiEvent.Dismiss)
            1 -> viewModel.dispatchEvent(UiEvent.Show)
            else -> viewModel.dispatchEvent(UiEvent.Dismiss)
        }
    }

}
