/*
 * Runs a suspend block with one receiver as a restricted continuation with no context of its own.
 * The block's result or failure is returned to the base class, which resumes completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class SuspendLambdaInvoker(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: suspend (Any?) -> Any?
) : RestrictedContinuationImpl(completion) {

    /**
     * 0 means not started and 1 means awaiting the block. Any resume after 1 throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // If the first resume carries a failure, it is rethrown before the block is
                // called.
                result.getOrThrow()
                // Call the suspend block directly, passing this object as its continuation
                @Suppress("UNCHECKED_CAST")
                val function = block as Function2<Any?, Continuation<Any?>, Any?>
                // If the block suspends, its eventual result arrives through a second
                // invokeSuspend in state 1.
                function.invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
