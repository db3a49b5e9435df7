/*
 * Collects the flow into the collector while the owner is at least STARTED; repeatOnLifecycle
 * cancels collection when the owner drops below that state and restarts it on return.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartCollectionTask(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<*>,
    private val collector: FlowCollector<Any?>
) {
    suspend fun run() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collector) }
    }
}
