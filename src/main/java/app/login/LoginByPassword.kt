/*
 * Signs in with phone and password; on a non-null response payload it saves the returned token and
 * account through LoginViewModel.saveSession and then sends the LOGGED_IN effect, while a null
 * payload leaves the session untouched and sends nothing.
 */
package app.login

import api.UserApi
import app.core.ApiClient
import params.ParamMap
import request.RequestBuilder

internal class LoginByPassword(
    private val phone: String,
    private val password: String,
    private val viewModel: LoginViewModel,
) {

    suspend fun login() {
        val requestBody: ParamMap = RequestBuilder.newParams().apply {
            this["phone"] = phone
            this["password"] = password
        }
        val api = ApiClient.create(UserApi::class.java)
        val response = api.login(requestBody)
        val data = response.getDataOrThrow()
        if (data != null) {
            val token = data.accessToken
            val account = data.account
            LoginViewModel.saveSession(viewModel, token, account)
            viewModel.sendEffect(LoginSuccessEvent.LOGGED_IN)
        }
    }
}
