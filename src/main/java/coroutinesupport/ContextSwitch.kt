package coroutinesupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Flow's emit in another context (the collectors' kind 2): runs work(value) in context. */
object ContextSwitch {
    /**
     * countOrElement is ignored; work runs in context and its result returns to the caller's
     * context.
     */
    suspend fun runInContext(context: CoroutineContext, value: Any?, @Suppress("UNUSED_PARAMETER") countOrElement: Any?, work: suspend (Any?) -> Any?): Any? =
        withContext(context) { work(value) }
}
