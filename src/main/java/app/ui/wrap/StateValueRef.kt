/*
 * Exposes a StateSource as a read-only property reference named value. get casts the stored
 * receiver to ReadableState each time and returns its value.
 */
package app.ui.wrap

import kotlin.jvm.internal.PropertyReference0Impl
import app.earnings2.ReadableState
import runtime.StateSource

class StateValueRef(state: StateSource) : PropertyReference0Impl(
    state,
    ReadableState::class.java,
    "value",
    "getValue()Ljava/lang/Object;",
    0
) {
    override fun get(): Any? {
        return (receiver as ReadableState).value
    }
}
