/*
 * A no-argument callback that sends UserEvent.Close to the view model when kind is 0, and
 * UserEvent.Reset for any other kind.
 */
package app.room

import app.core.BaseViewModel

class DispatchDialogAction(
    val scene: UserViewModel,
    val kind: Int,
) : () -> Unit {
    fun dispatch() {
        when (kind) {
            0 -> BaseViewModel.dispatch(scene, UserEvent.Close)
            else -> BaseViewModel.dispatch(scene, UserEvent.Reset)
        }
    }

    override fun invoke() {
        dispatch()
    }
}
