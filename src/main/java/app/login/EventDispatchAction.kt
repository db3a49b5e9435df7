/*
 * Turns a construction-time integer type into one event sent to the login view model on every
 * invocation.
 */
package app.login

import app.core.dispatchEvent

class EventDispatchAction(
    private val viewModel: LoginViewModel,
    private val type: Int
) : () -> Unit {
    override operator fun invoke() {
        when (type) {
            0 -> viewModel.dispatchEvent(NavigationEvent(4))
            1 -> viewModel.dispatchEvent(NavigationEvent(2))
            2 -> viewModel.dispatchEvent(NavigationEvent(3))
            3, 4, 5 -> viewModel.dispatchEvent(ResetEvent)
            6 -> viewModel.dispatchEvent(NavigationEvent(1))
            else -> viewModel.dispatchEvent(NavigationEvent(3))
        }
    }
}
