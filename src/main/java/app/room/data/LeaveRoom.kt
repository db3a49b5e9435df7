/*
 * Logs out on the server through UserApi, then runs YoungModeController.logout locally; if the
 * remote call throws, the local logout is skipped. The completion argument of the second
 * constructor is ignored.
 */
package app.room.data

import api.UserApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

internal class LeaveRoom : suspend (CoroutineScope) -> Unit {

    private val viewModel: YoungModeController

    constructor(viewModel: YoungModeController) {
        this.viewModel = viewModel
    }

    constructor(viewModel: YoungModeController, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient
            .create(UserApi::class.java)
            .logout()
            .getDataOrThrow()
        YoungModeController.logout(viewModel)
    }
}
