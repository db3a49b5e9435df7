package codec

import app.core.GsonProvider

/** Reads an entity from JSON bytes with the app's DslJson (GsonProvider.gson()). */
class Codec private constructor() {
    /**
     * Only the first length bytes of bytes are read.
     */
    fun decode(type: Class<*>, bytes: ByteArray, length: Int): Any? = GsonProvider.gson().deserialize(type, bytes, length)

    /**
     * There is one shared instance, and the constructor is private.
     */
    companion object {
        @JvmField
        val instance = Codec()
    }
}
