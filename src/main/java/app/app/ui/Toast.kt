package app.app.ui

/** A short message at the screen's bottom (toast.Toast) under the name the guild search's click imports. */
object Toast {
    /**
     * The text goes to toast.Toast.show unchanged, null included.
     */
    fun show(text: String?) = toast.Toast.show(text)
}
