package app.core

import android.util.Log

/** Logs a failure that the caller has handled (a request that failed, say). */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Log.e("ErrorLogger", error.message ?: error.toString(), error)
    }

    /** Same as log, under the name the list pagers call. */
    @JvmStatic
    fun report(error: Throwable) = log(error)
}
