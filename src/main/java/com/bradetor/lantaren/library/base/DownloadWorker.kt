/*
 * WorkManager job that downloads param_url to param_path with FileDownloader on the IO dispatcher.
 * It can run in the foreground under a notification titled by param_title.
 */
package com.bradetor.lantaren.library.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import core.FileDownloader
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import notify.NotificationSetup
import util.NavUtils
import util.buildNotification

/**
 * @Description: workmanager 下载文件
 */
class DownloadWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Falls back to the default title when param_title is absent. The ForegroundInfo uses
        // notification id 1000 and foreground service type 0.
        val title = inputData.getString("param_title") ?: "正在下载"
        val notification = NavUtils.buildNotification(applicationContext, NotificationSetup(4, title))
        return ForegroundInfo(1000, notification, 0)
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing url or path fails the work at once, before any download starts.
        val url = inputData.getString("param_url") ?: return Result.failure()
        val path = inputData.getString("param_path") ?: return Result.failure()
        return withContext(Dispatchers.IO) { FileDownloader.download(url, path, this@DownloadWorker) }
    }
}
