package helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine helper bag for the Java callers.
 */
object CoroutineHelper {

    /**
     * kotlinx `launch` as Java calls it, with the default-argument mask (bit 1: default context,
     * bit 2: default start).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job {
        // Bit 1 or a null context gives EmptyCoroutineContext, so only the scope's own context
        // applies.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        // start indexes CoroutineStart.entries: 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED. Any
        // other index throws unless bit 2 is set. For example, mask 3 always gives the empty
        // context and DEFAULT.
        val st = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        return scope.launch(ctx, st, block)
    }
}
