package app.toast

/** toast.Toast under the package some callers import it from. */
object Toast {
    /**
     * Only forwards to toast.Toast; behaviour changes belong there.
     */
    fun show(text: CharSequence) = toast.Toast.show(text)
}
