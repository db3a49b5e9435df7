/*
 * Removes a user's account through UserApi2 and then applies OnlineUserStateUpdate index 1, which
 * stores a copy of the user with isFollowed flipped.
 */
package app.room

import api.UserApi2
import app.core.ApiHolder
import com.bradetor.lantaren.library.entities.OnlineUser
import kotlinx.coroutines.CoroutineScope

class KickUserCoroutine(
    val user: OnlineUser,
    val viewModel: AdminViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(user: OnlineUser, viewModel: AdminViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(user, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        ApiHolder
            .create(UserApi2::class.java)
            .removeUser(user.account).requireData()
        // This line runs only when the call above returns normally; the value returned by
        // requireData is not used.
        viewModel.setState(OnlineUserStateUpdate(user, 1))
    }
}
