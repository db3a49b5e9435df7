package app.room.data

import api.NoticeApi
import app.core.ApiClient
import util.CommonUtils

internal class CheckAppVersionJob(
    private val repo: YoungModeController,
) {
    suspend operator fun invoke() {
        val versionName = CommonUtils.getAppVersionName()
        val api = ApiClient.create(NoticeApi::class.java)
        // A null payload ends quietly; only an available update is reported.
        val data = api.checkVersion("android", versionName).getDataOrThrow() ?: return
        if (data.isUpdate) repo.callback(VersionUpdateEvent(data))
    }
}
