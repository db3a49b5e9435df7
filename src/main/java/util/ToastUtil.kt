package util

/** A short toast (the toast framework the app initialises), under the name the wallet calls. */
object ToastUtil {
    /**
     * Any CharSequence, passed to toast.Toast as it is.
     */
    @JvmStatic
    fun show(text: CharSequence) = toast.Toast.show(text)
}
