/*
 * Sends the phone and code as request parameters to the user API's login call, then gives the
 * returned token and account to the view model and emits a logged-in effect.
 */
package app.login

import api.UserApi
import app.core.ApiClient
import request.RequestBuilder
import com.bradetor.lantaren.library.entities.LoginResult
import kotlinx.coroutines.CoroutineScope

/** Logs in with a phone number and verification code, then stores the returned session. */
suspend fun loginCoroutine(
    scope: CoroutineScope,
    phone: String,
    code: String,
    viewModel: LoginViewModel
){
    val builder = RequestBuilder.newParams(Unit)
    builder.put("phone", phone)
    builder.put("code", code)
    val userApi = ApiClient.create(UserApi::class.java)
    val result = userApi.login(builder)
    // A null payload returns early, so neither the save nor the success effect happens.
    val loginResult = result.getDataOrThrow() as LoginResult? ?: return
    val token = loginResult.accessToken
    val account = loginResult.account
    viewModel.saveLogin(token, account)
    viewModel.sendEffect(LoginSuccessEvent.LOGGED_IN)
}
