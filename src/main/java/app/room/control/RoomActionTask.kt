/*
 * Dispatches a room command chosen by kind: 1 gives Alternate, while 0 and every other value give
 * Default.
 */
package app.room.control

import app.core.dispatch

class RoomActionTask(
    private val host: RoomHost,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> host.dispatch(RoomCommand.Default)
            1 -> host.dispatch(RoomCommand.Alternate)
            else -> host.dispatch(RoomCommand.Default)
        }
    }
}
