package toast

/** Shows the toasts handed to it, one after another (the app's Toast queues them). */
object ToastManager {
    @JvmStatic
    fun enqueue(message: ToastMessage) = Toast.show(message.text)
}
