package app.ui.wrap

/** Shows the text as a toast, under the name LiveStreamActionSuspend calls. */
fun String.show() = toast.Toast.show(this)
