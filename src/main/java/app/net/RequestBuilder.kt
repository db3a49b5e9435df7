package app.net

import androidx.collection.ArrayMap

/** Builds the body map of an API request (the chat's gift and red-packet calls). */
object RequestBuilder {
    /**
     * A new map on each call, owned by the caller.
     */
    @JvmStatic
    fun createParams(): ArrayMap<String, Any?> = ArrayMap()

    /** A new, empty body (the argument is unused), as the cancel-admin call builds it. */
    @JvmStatic
    fun newBody(@Suppress("UNUSED_PARAMETER") unused: Any?): ArrayMap<String, Any?> = ArrayMap()

    /** Puts value under key in params (argument order as the callers pass it). */
    @JvmStatic
    fun putInt(value: Int, params: MutableMap<String, Any?>, key: String) {
        // Overwrites any value already under key.
        params[key] = value
    }
}
