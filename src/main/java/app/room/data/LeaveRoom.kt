package app.room.data

import api.UserApi
import app.core.ApiClient

internal class LeaveRoom {

    private val viewModel: YoungModeController

    constructor(viewModel: YoungModeController) {
        this.viewModel = viewModel
    }

    /**
     * The local logout runs only if the server call succeeds, because getDataOrThrow throws first.
     */
    suspend fun leave() {
        ApiClient.instance
            .create(UserApi::class.java)
            .logout()
            .getDataOrThrow()
        YoungModeController.logout(viewModel)
    }
}
