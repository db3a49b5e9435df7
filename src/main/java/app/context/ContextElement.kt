package app.context

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * What a background load adds to its coroutine context (StartupCoroutine:
 * `Dispatchers.IO + ContextElement(1)`): a failed load (no network, a server error) is logged
 * instead of crashing the app, and what was shown stays. The load runs under its own supervisor
 * job, so the failure reaches this handler rather than the composition that started it (an effect's
 * child coroutine would hand it up to its parent). kind tells the callers apart in the log.
 */
class ContextElement(private val kind: Int) : CoroutineContext by (SupervisorJob() + CoroutineExceptionHandler { _, error ->
    Log.w("ContextElement", "load $kind failed", error)
})
