package app.util

/** A short toast, under the name the gift panel imports. */
fun showToast(text: CharSequence) = toast.Toast.show(text)
