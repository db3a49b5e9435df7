/*
 * Reports a fixed progress value to a download worker as WorkManager progress data under the key
 * "param_progress".
 */
package app.core

import androidx.work.workDataOf
import com.bradetor.lantaren.library.base.DownloadWorker

class DownloadWorkTask (
    private val worker: DownloadWorker,
    private val progress: Int
) {
    suspend fun run() {
        val workDataOf = workDataOf("param_progress" to progress)
        worker.setProgress(workDataOf)
    }
}
