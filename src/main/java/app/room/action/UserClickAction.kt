/*
 * Binds one online user to a callback so that it can serve as a click handler that takes no
 * arguments.
 */
package app.room.action

import com.bradetor.lantaren.library.entities.OnlineUser

/**
 * Invokes [callback] with the held [user].
 */
class UserClickAction(
    private val index: Int,
    private val callback: (OnlineUser) -> Unit,
    private val user: OnlineUser,
) : () -> Unit {
    override fun invoke() {
        callback(user)
    }
}
