/*
 * Streams an HTTP response to disk in 64 KiB chunks for a download worker. It writes first to a
 * sibling .part file, so the target path is written only by the final rename. Progress is reported
 * only when the whole percent changes, and the worker's stop flag is checked before each read.
 */
package core

import androidx.work.ListenableWorker
import app.core.DownloadWorkTask
import com.bradetor.lantaren.library.base.DownloadWorker
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Downloads of the download worker. */
object FileDownloader {
    /**
     * Downloads url to path (through a ".part" file, renamed when complete), reporting the percent
     * done as the worker's progress; success carries "param_path", any failure is Result.failure().
     */
    suspend fun download(url: String, path: String, worker: DownloadWorker): ListenableWorker.Result {
        val target = File(path)
        val part = File("$path.part")
        return try {
            target.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // A non-2xx status returns failure before any bytes are written, and the finally
                // block still disconnects.
                if (connection.responseCode !in 200..299) return ListenableWorker.Result.failure()
                val total = connection.contentLengthLong
                var done = 0L
                var reported = -1
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            if (worker.isStopped) return ListenableWorker.Result.failure()
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            // With an unknown length (total -1 or 0), percent stays 0. For
                            // example, 3 MiB done of 12 MiB gives 3*100/12 = 25.
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != reported) {
                                reported = percent
                                DownloadWorkTask(worker, percent).run()
                            }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            if (!part.renameTo(target)) return ListenableWorker.Result.failure()
            ListenableWorker.Result.success(androidx.work.workDataOf("param_path" to path))
        } catch (e: Exception) {
            // Any exception, such as a malformed URL or an I/O error, deletes the partial file
            // before reporting failure.
            part.delete()
            ListenableWorker.Result.failure()
        }
    }
}
