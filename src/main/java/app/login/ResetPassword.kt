/*
 * Resets the password using phone, new password and verification code; a response with data is
 * treated as a sign-in, saving the returned token and account and sending LOGGED_IN, the same
 * effect password login sends, while null data changes nothing.
 */
package app.login

import api.UserApi
import app.core.ApiClient
import params.ParamMap
import request.RequestBuilder

internal class ResetPassword(
    private val phone: String,
    private val password: String,
    private val code: String,
    private val viewModel: LoginViewModel,
) {

    suspend fun reset() {
        val requestBody: ParamMap = RequestBuilder.newParams().apply {
            this["phone"] = phone
            this["password"] = password
            this["code"] = code
        }
        val api = ApiClient.create(UserApi::class.java)
        val response = api.resetPassword(requestBody)
        val data = response.getDataOrThrow()
        if (data != null) {
            val token = data.accessToken
            val account = data.account
            LoginViewModel.saveSession(viewModel, token, account)
            viewModel.sendEffect(LoginSuccessEvent.LOGGED_IN)
        }
    }
}
