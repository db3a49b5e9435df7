/*
 * Starts a suspend block with one receiver and returns its outcome to ContinuationImpl, which
 * resumes the completion continuation. This is a two-step state machine keyed by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineStartContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {

    /**
     * 0 means not started, 1 means the block is running, and 2 means finished.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed first resume is rethrown, so the block never runs.
                result.getOrThrow()
                // Call the suspend block directly, passing this object as its continuation
                @Suppress("UNCHECKED_CAST")
                val function = block as Function2<Any?, Continuation<Any?>, Any?>
                // A direct result returns at once. COROUTINE_SUSPENDED means the block later
                // resumes this object in state 1.
                function.invoke(receiver, this)
            }
            1 -> {
                label = 2
                // This is the block's final value, or its exception is rethrown.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
