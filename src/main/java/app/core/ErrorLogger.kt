package app.core

import android.util.Log

/** Logs a failure that the caller has handled (a request that failed, say). */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        // Falls back to toString when the error has no message.
        Log.e("ErrorLogger", error.message ?: error.toString(), error)
    }

    /**
     * Logs a failure of a job the user started (the wallet's): a refusal by the server (its message,
     * an ApiException) is shown to the user as well.
     */
    @JvmStatic
    fun logOnlyError(error: Throwable) {
        log(error)
        // Only an ApiException reaches the user; one without a message shows 请求失败.
        if (error is json.ApiException) toast.Toast.show(error.message ?: "请求失败")
    }

    /** Same as logOnlyError, under the name the withdrawal's handlers call. */
    @JvmStatic
    fun report(error: Throwable) = logOnlyError(error)
}
