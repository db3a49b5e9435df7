package extensions

import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.Flow
import navigation.observeNavigation

/** Collects events while the scene lives (navigation.observeNavigation), handling each on the main thread. */
fun <T> Scene.collectEvents(events: Flow<T>, action: (T) -> Unit) = observeNavigation(events, action)

/** A short toast. */
fun Scene.showToast(text: CharSequence) = toast.Toast.show(text)
