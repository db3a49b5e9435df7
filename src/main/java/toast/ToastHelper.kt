package toast

/** The toast helper under the name the tree game's coroutines call. */
object ToastHelper {
    @JvmStatic
    fun show(text: String?) = Toast.show(text)
}
