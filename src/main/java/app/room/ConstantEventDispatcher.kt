/*
 * A no-argument callback that sends RoomToggleEvent.Enable to the view model when kind is 0, and
 * Disable for any other kind.
 */
package app.room

class ConstantEventDispatcher(
    private val channel: RoomPanelViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> channel.dispatchEvent(RoomToggleEvent.Enable)
            else -> channel.dispatchEvent(RoomToggleEvent.Disable)
        }
    }
}
