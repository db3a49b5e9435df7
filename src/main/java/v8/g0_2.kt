package v8

/** The toast helper under the name the lucky wheel calls: a() shows a short toast. */
object g0_2 {
    /**
     * text may be null; it goes to toast.Toast as it is.
     */
    @JvmStatic
    fun a(text: String?) = toast.Toast.show(text)
}
