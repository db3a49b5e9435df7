package app.util

/** A short toast (the toast framework the app initialises), under the name the withdrawal calls. */
object ToastHelper {
    /**
     * Same toast.Toast call as the other toast helpers; only the name differs.
     */
    @JvmStatic
    fun show(text: CharSequence) = toast.Toast.show(text)
}
