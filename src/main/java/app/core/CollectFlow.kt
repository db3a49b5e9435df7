package app.core

import com.bytedance.scene.Scene
import extensions.collectEvents
import kotlinx.coroutines.flow.Flow

/** Collects flow while scene lives, handling each value on the main thread (Scene.collectEvents). */
fun <T> collectFlow(scene: Scene, flow: Flow<T>, action: (T) -> Unit) = scene.collectEvents(flow, action)
