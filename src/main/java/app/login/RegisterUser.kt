/*
 * Registers an account from phone, password and verification code and, when the response carries
 * data, saves its token and account as the session just as password login does.
 */
package app.login

import api.UserApi
import app.core.ApiClient
import params.ParamMap
import request.RequestBuilder

internal class RegisterUser {

    private val phone: String
    private val password: String
    private val code: String
    private val viewModel: LoginViewModel

    constructor(
        phone: String,
        password: String,
        code: String,
        viewModel: LoginViewModel,
    ) {
        this.phone = phone
        this.password = password
        this.code = code
        this.viewModel = viewModel
    }

    suspend fun register() {
        val requestBody: ParamMap = RequestBuilder.newParams().apply {
            this["phone"] = phone
            this["password"] = password
            this["code"] = code
        }
        val api = ApiClient.create(UserApi::class.java)
        val response = api.register(requestBody)
        val data = response.getDataOrThrow()
        if (data != null) {
            val token = data.accessToken
            val account = data.account
            LoginViewModel.saveSession(viewModel, token, account)
            // REGISTERED rather than LOGGED_IN lets whoever collects the effects tell a new
            // account from a sign-in; with null data, neither the session nor an effect is
            // produced.
            viewModel.sendEffect(LoginSuccessEvent.REGISTERED)
        }
    }
}
