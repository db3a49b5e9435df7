package util

/** The app's toast (toast.Toast) under the name the feedback imports. */
object Toast {
    fun show(text: CharSequence) = toast.Toast.show(text)
}
