/*
 * A no-argument callback that sends RoomEvent.Open to the view model when kind is 0, and
 * RoomEvent.Close for any other kind.
 */
package app.room

import app.core.BaseViewModel

class DispatchEventAction(
    val scene: RoomInitViewModel,
    val kind: Int,
) : () -> Unit {
    fun dispatch() {
        when (kind) {
            0 -> BaseViewModel.dispatch(scene, RoomEvent.Open)
            else -> BaseViewModel.dispatch(scene, RoomEvent.Close)
        }
    }

    override fun invoke() {
        dispatch()
    }
}
