package flowsupport

import kotlinx.coroutines.flow.FlowCollector

/** Emits a value to the downstream collector (the collectors' kind 2 runs it in another context). */
class EmitBlock(private val downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        downstream.emit(value)
        // Returns only after emit completes; the Unit result carries no value.
        return Unit
    }
}
