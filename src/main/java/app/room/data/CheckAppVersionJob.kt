/*
 * Asks the notice service whether this app version name has an update on android, and sends a
 * ShowUpdateDialog effect to the controller only when the reply marks an update.
 */
package app.room.data

import api.NoticeApi
import app.core.ApiClient
import util.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class CheckAppVersionJob(
    private val repo: YoungModeController,
) : suspend (CoroutineScope) -> Unit {
    constructor(repo: YoungModeController, completion: Any?) : this(repo)

    override suspend fun invoke(scope: CoroutineScope) {
        val versionName = CommonUtils.getAppVersionName()
        val api = ApiClient.create(NoticeApi::class.java)
        // A null payload ends the job with no effect.
        val data = api.checkVersion("android", versionName).getDataOrThrow() ?: return
        if (data.isUpdate) repo.sendEffect(ShowUpdateDialog(data))
    }
}
