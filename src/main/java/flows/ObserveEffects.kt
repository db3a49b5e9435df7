package flows

import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import util.NavUtils

/** Hands each effect of flow to collector while the scene is started. */
@Suppress("UNCHECKED_CAST")
fun observeEffects(scene: Scene, flow: Flow<*>, collector: FlowCollector<Any?>) =
    NavUtils.collectWithLifecycle(scene, flow as Flow<Any?>, collector)
