package app.core

import android.util.Log

/** Where the view models put a request's failure they do not show: the log. */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Log.w("ErrorLogger", error.message ?: error.toString(), error)
    }
}
