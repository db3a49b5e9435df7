package app.request

import params.ParamMap

/** The parameter map of the mic toggles' request bodies. */
object RequestBuilder {
    /** A new, empty parameter map. */
    @JvmStatic
    fun create(): ParamMap = ParamMap()

    /** Puts value under key in params. */
    @JvmStatic
    fun putInt(value: Int, params: MutableMap<String, Any?>, key: String) {
        // Overwrites any earlier value under key; the Int is stored boxed.
        params[key] = value
    }
}
