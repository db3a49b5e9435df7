package toast

/** The toast helper under the name the lucky wheel's view model calls. */
object Toasts {
    @JvmStatic
    fun show(text: String?) = Toast.show(text)
}
