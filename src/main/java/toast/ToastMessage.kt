package toast

/** A toast to show: its kind (1 a plain text toast) and text. */
class ToastMessage(@JvmField val type: Int, @JvmField val text: String)
