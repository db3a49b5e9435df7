package common

import androidx.lifecycle.lifecycleScope
import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Hands each non-null value of this flow to collector while scene lives. */
fun <T> Flow<T?>.observeNonNull(scene: Scene, collector: FlowCollector<T>) {
    // Nulls are skipped, not emitted; collection stops when the scene's lifecycleScope is
    // cancelled.
    scene.lifecycleScope.launch { collect { if (it != null) collector.emit(it) } }
}
