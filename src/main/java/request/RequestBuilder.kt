package request

import params.ParamMap

/** Makes the parameter map a request body is built in. */
object RequestBuilder {
    /** A new, empty parameter map (the argument is unused: callers pass Unit or null). */
    @JvmStatic
    fun newParams(unused: Any? = null): ParamMap = ParamMap()

    /** Puts value under key in params (a boxed number, say). */
    @JvmStatic
    fun putValue(value: Any?, params: MutableMap<String, Any?>, key: String) {
        // Replaces any value already under key. A null value is stored as null.
        params[key] = value
    }

    /** newParams under the name the tree game's coroutines call. */
    @JvmStatic
    fun params(unused: Any? = null): ParamMap = ParamMap()

    /** Puts a number under key in params (argument order as the tree game's coroutines pass it). */
    @JvmStatic
    fun putNumber(value: Number, params: MutableMap<String, Any?>, key: String) {
        // The number is stored as given, with no conversion between Int and Long.
        params[key] = value
    }
}
