package app.ui.toast

/** A short toast, under the name the heart-value clearing calls. */
object Toast {
    /**
     * Same toast.Toast call as the other toast helpers; only the name differs.
     */
    @JvmStatic
    fun show(text: CharSequence) = toast.Toast.show(text)
}
