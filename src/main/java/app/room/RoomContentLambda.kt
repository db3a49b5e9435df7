/*
 * Passes the stored presenter, view model, controller and navigator on to e6.c_2.Q along with the
 * composer, changed1 with bit 0 set and run through ua.a_2.Z0, and changed2 as it is. The Int
 * passed to invoke is not read.
 */
package app.room

import androidx.compose.runtime.Composer
import app.room.action.RoomPresenter
import app.room.data.YoungModeController
import app.core.Navigator

class RoomContentLambda(
    val value: RoomPresenter, val dialogState: AdminViewModel,
    val callback: YoungModeController, val action: Navigator,
    val changed1: Int, val changed2: Int, val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        when (index) {
            0 -> e6.c_2.Q(value, dialogState, callback, action, p1, ua.a_2.Z0(changed1 or 1), changed2)
            1 -> e6.c_2.Q(value, dialogState, callback, action, p1, ua.a_2.Z0(changed1 or 1), changed2)
            2 -> e6.c_2.Q(value, dialogState, callback, action, p1, ua.a_2.Z0(changed1 or 1), changed2)
            else -> e6.c_2.Q(value, dialogState, callback, action, p1, ua.a_2.Z0(changed1 or 1), changed2)
        }
        return Unit
    }
}
