/*
 * Wraps a YoungModeController as a no-argument callback that sends a UI state through
 * BaseViewModel.dispatch, chosen by actionType.
 */
package action

import app.core.BaseViewModel
import app.room.data.UiState
import app.room.data.YoungModeController

class ActionInvoker(
    private val target: YoungModeController,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches call dispatchAction, where actionType 0 maps to EMPTY and any other value
        // maps to CLOSED.
        when (actionType) {
            0 -> dispatchAction()
            else -> dispatchAction()
        }
    }

    fun dispatchAction() {
        when (actionType) {
            0 -> BaseViewModel.dispatch(target, UiState.EMPTY)
            else -> BaseViewModel.dispatch(target, UiState.CLOSED)
        }
    }
}
