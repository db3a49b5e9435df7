/*
 * Requests a verification code for phone, then drives the view model's countdown.
 */
package app.login

import api.UserApi
import app.core.ApiClient
import app.room.ui.CountdownUpdater
import kotlinx.coroutines.delay

internal class CountdownTimer {

    private val phone: String
    private val viewModel: LoginViewModel

    constructor(phone: String, viewModel: LoginViewModel) {
        this.phone = phone
        this.viewModel = viewModel
    }

    suspend fun start() {
        val api = ApiClient.create(UserApi::class.java)
        api.sendVerificationCode(phone).getDataOrThrow()
        // StateUpdater kind 1 first copies remaining into countdown; the loop range is then fixed
        // from that same value, so with 60 it passes 59 down to 0 to CountdownUpdater, one per
        // second.
        viewModel.reduceState(StateUpdater(viewModel, 1))
        // Count down once per second from the view model's remaining seconds to zero
        for (i in viewModel.remaining - 1 downTo 0) {
            delay(1000L)
            viewModel.reduceState(CountdownUpdater(i, 4))
        }
    }
}
