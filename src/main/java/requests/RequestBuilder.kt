package requests

/** The small request and text helpers the Java callers use under this name. */
object RequestBuilder {
    /** Puts value under key into the request body. */
    @JvmStatic
    fun putInt(value: Int, body: MutableMap<String, Any?>, key: String) {
        // Replaces any value already under key. The int is stored boxed.
        body[key] = value
    }

    /** builder + value + end, as text (the data classes' toString). */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, end: String): String = builder.append(value).append(end).toString()
}
