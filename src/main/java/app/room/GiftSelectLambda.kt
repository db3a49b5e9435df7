/*
 * A one-argument callback bound to one online user whose kind sets how its argument is read. Kind
 * 0 casts it to Boolean and sends a throttled AdminEnableMic. Any other kind casts it to
 * GiftDialogResult and sends SendGiftMessage addressed to this single user.
 */
package app.room

import app.core.BaseViewModel
import app.ui.GiftDialogResult
import app.room.action.AdminEnableMic
import app.lantaren.RoomViewModel
import app.room.action.SendGiftMessage
import com.bradetor.lantaren.library.entities.OnlineUser

class GiftSelectLambda(
    val dispatcher: RoomViewModel,
    val user: OnlineUser,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            dispatcher.dispatchThrottled(AdminEnableMic(user, p1 as Boolean), 1000L)
            // Function1<Any?, Any?> must return a value, so each branch ends with Unit.
            Unit
        }
        else -> {
            val result = p1 as GiftDialogResult
            BaseViewModel.dispatch(
                dispatcher,
                SendGiftMessage(
                    result.count,
                    result.gift,
                    listOf(user),
                    result.isBag,
                )
            )
            Unit
        }
    }
}
