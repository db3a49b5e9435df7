/*
 * A no-argument click callback bound to one user. Its kind picks the room action passed to
 * dispatchThrottled with 1000 ms: 0 and 1 send ClickKickMic, 2 sends ClickInvite, 3 sends
 * ClearHeart, 4 sends EnableMic(true), and any other kind sends EnableMic(false).
 */
package app.room

import app.room.action.ClearHeart
import app.room.action.ClickInvite
import app.room.action.ClickKickMic
import app.room.action.EnableMic
import app.lantaren.RoomViewModel
import com.bradetor.lantaren.library.entities.OnlineUser

class UserActionLambda(
    val dispatcher: RoomViewModel,
    val user: OnlineUser,
    val kind: Int,
) : () -> Unit {
    fun dispatch() {
        when (kind) {
            0, 1 -> dispatcher.dispatchThrottled(ClickKickMic(user), 1000L)
            2 -> dispatcher.dispatchThrottled(ClickInvite(user), 1000L)
            3 -> dispatcher.dispatchThrottled(ClearHeart(user), 1000L)
            4 -> dispatcher.dispatchThrottled(EnableMic(user, true), 1000L)
            else -> dispatcher.dispatchThrottled(EnableMic(user, false), 1000L)
        }
    }

    override fun invoke() {
        dispatch()
    }
}
