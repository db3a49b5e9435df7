package app.util

/** A short toast, under the name the room admin coroutines call. */
object Toast {
    @JvmStatic
    fun show(text: CharSequence) = toast.Toast.show(text)
}
