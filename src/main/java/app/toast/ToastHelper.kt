package app.toast

/** A short toast, under the name the unmute (MuteUserCoroutine) calls. */
object ToastHelper {
    /**
     * JvmStatic lets Java call ToastHelper.show without going through INSTANCE.
     */
    @JvmStatic
    fun show(text: CharSequence) = toast.Toast.show(text)
}
