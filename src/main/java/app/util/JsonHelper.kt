package app.util

import app.core.GsonProvider
import java.io.ByteArrayOutputStream

/** JSON of the app's entities as the screens hand them on in a Bundle (the user card to the gift wall). */
object JsonHelper {
    @JvmStatic
    fun toBytes(value: Any?): ByteArray {
        // An in-memory buffer whose bytes are returned whole, ready for a Bundle.
        val out = ByteArrayOutputStream()
        GsonProvider.gson().serialize(value, out)
        return out.toByteArray()
    }
}
