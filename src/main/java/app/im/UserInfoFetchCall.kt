/*
 * Fetches one user's simplified info from UserApi2; any exception from getDataOrThrow goes
 * straight to the caller.
 */
package app.im

import app.core.ApiClient
import com.bradetor.lantaren.library.entities.UserInfoSimplify
import api.UserApi2

class UserInfoFetchCall(private val userId: String) {
    suspend operator fun invoke(): UserInfoSimplify {
        val userApi = ApiClient.create(UserApi2::class.java) as UserApi2
        return userApi.getUserInfoSimplified(userId).getDataOrThrow()
    }
}
