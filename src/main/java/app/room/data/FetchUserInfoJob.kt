/*
 * Fetches the profile of the current session user by id and reduces it into state as a
 * UserInfoEvent with the value 2. A null payload leaves state unchanged.
 */
package app.room.data

import api.UserApi2
import app.chat.UserInfoEvent
import app.core.ApiClient
import app.core.AppSession
import kotlinx.coroutines.CoroutineScope

internal class FetchUserInfoJob(
    private val repo: YoungModeController,
) : suspend (CoroutineScope) -> Unit {
    constructor(repo: YoungModeController, completion: Any?) : this(repo)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(UserApi2::class.java)
        // The user id is read from AppSession.CHINA_CONFIG each time the job runs.
        val data = api.getUserInfo(AppSession.CHINA_CONFIG.currentUser().userId).getDataOrThrow() ?: return
        repo.reduceState(UserInfoEvent(data, 2))
    }
}
