package app.room

import api.UserApi2
import app.core.ApiHolder
import com.bradetor.lantaren.library.entities.OnlineUser

class KickUserCoroutine(
    val user: OnlineUser,
    val viewModel: AdminViewModel
) {
    suspend fun run() {
        ApiHolder.api
            .create(UserApi2::class.java)
            .removeUser(user.account).requireData()
        // Uses update index 1, which flips the follow flag of the passed user.
        viewModel.setState(OnlineUserStateUpdate(user, 1))
    }
}
