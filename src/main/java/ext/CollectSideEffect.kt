package ext

import app.core.collectFlow
import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.Flow

/** Collects a view model's one-off effects while scene lives (app.core.collectFlow). */
fun <T> collectSideEffect(scene: Scene, flow: Flow<T>, action: (T) -> Unit) = collectFlow(scene, flow, action)
