/*
 * A no-argument callback that sends StreamToggleEvent.Hide when kind is 0, and
 * StreamToggleEvent.Show for any other kind.
 */
package app.room

import app.core.BaseViewModel

class DispatchStateAction(
    val scene: StreamToggleViewModel,
    val kind: Int,
) : () -> Unit {
    fun dispatch() {
        when (kind) {
            0 -> BaseViewModel.dispatch(scene, StreamToggleEvent.Hide)
            else -> BaseViewModel.dispatch(scene, StreamToggleEvent.Show)
        }
    }

    override fun invoke() {
        dispatch()
    }
}
