/*
 * Loads mission data and, while the task is active (taskStatus 1), offers the sign-in dialog if
 * today is not yet signed and falls within the first seven days. It then reduces state to
 * confirmAction.
 */
package app.room.data

import api.MissionApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

internal class FetchTaskJob(
    private val repo: YoungModeController,
) : suspend (CoroutineScope) -> Unit {
    constructor(repo: YoungModeController, completion: Any?) : this(repo)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(MissionApi::class.java)
        val data = api.getMission().getDataOrThrow() ?: return
        if (
            data.taskStatus == 1 &&
            !data.isSignedIn() &&
            (data.currentDay ?: 1) <= 7
        ) {
            repo.sendEffect(ShowSignDialog(data))
        }
        // Runs whether or not the dialog was shown, and always after the dialog effect.
        if (data.taskStatus == 1) {
            repo.reduceState(MainState.confirmAction)
        }
    }
}
