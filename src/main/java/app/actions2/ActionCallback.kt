package app.actions2

import android.os.Environment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.room.data.ShowUpdateDialog
import androidx.appcompat.app.AppCompatActivity
import com.bradetor.lantaren.library.base.DownloadWorker
import toast.Toast
import java.io.File

/**
 * Callback on the main activity (MainActivity); kind selects what it does. Kind 19 (the update dialog's confirm,
 * action = the ShowUpdateDialog): downloads the new APK with the DownloadWorker as the unique work
 * "download_apk" (a download already queued or running is kept, not restarted) into the app's
 * download folder, and follows that work: a toast when it starts, finishes (with the file) or fails.
 */
class ActionCallback(private val activity: AppCompatActivity, private val kind: Int, private val action: Any?) : () -> Unit {
    override fun invoke() {
        // Kinds other than 19 do nothing.
        when (kind) {
            19 -> {
                val info = (action as ShowUpdateDialog).data
                val url = info.downloadUrl
                // With no URL, nothing is queued and no toast shows.
                if (url.isNullOrEmpty()) return
                // When external storage is unavailable, getExternalFilesDir returns null, and the
                // file goes to internal storage instead.
                val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: activity.filesDir
                // A missing version gives update_latest.apk; version 2.1, for example, gives
                // update_2.1.apk.
                val path = File(dir, "update_${info.version ?: "latest"}.apk").absolutePath
                val request = OneTimeWorkRequestBuilder<DownloadWorker>()
                    .setInputData(workDataOf("param_url" to url, "param_path" to path, "param_title" to "正在下载新版本"))
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
                val workManager = WorkManager.getInstance(activity)
                // With KEEP, a download already queued or running under this name stays, and this
                // new request is dropped.
                workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
                var lastState: WorkInfo.State? = null
                // The observer is bound to the activity's lifecycle, so updates stop once the
                // activity is destroyed.
                workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME).observe(activity) { infos ->
                    val work = infos.lastOrNull() ?: return@observe
                    // LiveData can deliver the same state again, so a toast shows only when the
                    // state changes.
                    if (work.state == lastState) return@observe
                    lastState = work.state
                    when (work.state) {
                        WorkInfo.State.RUNNING -> Toast.show("开始下载")
                        // When the worker's output has no path, the requested path is shown
                        // instead.
                        WorkInfo.State.SUCCEEDED -> Toast.show("下载完成：" + (work.outputData.getString("param_path") ?: path))
                        WorkInfo.State.FAILED -> Toast.show("下载失败")
                        else -> {}
                    }
                }
            }
        }
    }

    private companion object {
        const val WORK_NAME = "download_apk"
    }
}
