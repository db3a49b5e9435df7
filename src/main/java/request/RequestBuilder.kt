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
        params[key] = value
    }
}
