/*
 * Sends a UserOperationEvent for the stored user to the YoungModeController with the user's
 * account, the nickname (null becomes an empty string), and operation 0 for index 0 or 1 for any
 * other index.
 */
package app.room

import app.room.data.UserOperationEvent
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.entities.OnlineUser

class UserActionLambda2(
    val callback: YoungModeController, val user: OnlineUser, val index: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (index) {
            0 -> callback.dispatchEvent(
                UserOperationEvent(
                    user.account,
                    user.nickname ?: "",
                    0
                )
            )
            else -> callback.dispatchEvent(
                UserOperationEvent(
                    user.account,
                    user.nickname ?: "",
                    1
                )
            )
        }
        return Unit
    }
}
