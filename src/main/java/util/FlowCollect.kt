package util

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Collects flow while this owner (a scene) is at least STARTED, handing each value to action
 * (NavUtils.collectWithLifecycle in the receiver form the scenes call).
 */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) =
    NavUtils.collectWithLifecycle(this, flow) { action(it) }
