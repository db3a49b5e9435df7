/*
 * Wraps a one-argument function as an Observer that calls it with each changed value; equals and
 * hashCode both go by the wrapped callback, so two wrappers around one function compare equal.
 */
package compose.callback

import androidx.compose.ui.platform.m0_2
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    callback: m0_2
) : Observer<Any?>, FunctionAdapter {
    val callback: (Any?) -> Any? = callback

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

    override fun hashCode(): Int = callback.hashCode()
}
