/*
 * A no-argument callback that sends RouteTarget.Home to the view model when kind is 0, and
 * RouteTarget.Back for any other kind.
 */
package app.room

import app.core.BaseViewModel

class DispatchNavAction(
    val scene: RouteViewModel,
    val kind: Int,
) : () -> Unit {
    fun dispatch() {
        when (kind) {
            0 -> BaseViewModel.dispatch(scene, RouteTarget.Home)
            else -> BaseViewModel.dispatch(scene, RouteTarget.Back)
        }
    }

    override fun invoke() {
        dispatch()
    }
}
