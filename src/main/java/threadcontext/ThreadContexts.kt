package threadcontext

import kotlin.coroutines.CoroutineContext

/** The thread-context count of a context, which ContextSwitch is handed with it. */
object ThreadContexts {
    /**
     * Counts every element of the context. An empty context gives 0. The count is returned boxed
     * as Any.
     */
    fun countElements(context: CoroutineContext): Any = context.fold(0) { count, _ -> count + 1 }
}
