package navigation

import androidx.lifecycle.lifecycleScope
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navutil.NavUtils

/** The navigation scene that holds scene, or null. */
fun findNavigationScene(scene: Scene): NavigationScene? = NavUtils.findNavigationScene(scene)

/** Hands each event of events to action while this scene lives (its navigation events). */
fun <T> Scene.observeNavigation(events: Flow<T>, action: (T) -> Unit) {
    // Collection stops when the scene's lifecycle scope is cancelled.
    lifecycleScope.launch { events.collect { action(it) } }
}

/** Same as observeNavigation, under the name other scenes use. */
fun <T> Scene.collectEvents(events: Flow<T>, action: (T) -> Unit) = observeNavigation(events, action)

/** Closes this scene; result (may be null) goes to the onResult of the scene that opened it. */
fun Scene.goBack(result: Any?) {
    // Without a navigation scene, nothing happens and the scene stays open.
    val navigationScene = NavUtils.findNavigationScene(this) ?: return
    // A null result sets nothing, so the opener's onResult is not given a value.
    if (result != null) navigationScene.setResult(this, result)
    navigationScene.pop()
}
