package common

/** A short toast (the toast framework the app initialises). */
fun showToast(text: CharSequence) = toast.Toast.show(text)
