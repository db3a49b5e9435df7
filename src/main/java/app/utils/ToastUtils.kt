package app.utils

/** The app's toast (toast.Toast) under the name the cache view model calls. */
object ToastUtils {
    /**
     * Only delegates, so toast behaviour is set in toast.Toast.
     */
    @JvmStatic
    fun show(text: CharSequence) = toast.Toast.show(text)
}
