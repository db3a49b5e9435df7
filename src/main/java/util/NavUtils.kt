package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/** Navigation helpers of the dialogs and scenes, and lifecycle-bound collection. */
object NavUtils {

    /**
     * Weak keys: an entry goes once its navigation scene, or its scene, is collected.
     */
    private val handles = WeakHashMap<Any, SharedValues>()

    /** What a scene shares with the other scenes of its navigation scene (room dialogs share view models). */
    class NavController(val navigationScene: NavigationScene?, val savedStateHandle: SharedValues)

    @JvmStatic
    fun navigationScene(scene: Scene): NavigationScene? = navutil.NavUtils.findNavigationScene(scene)

    /** The navigation of scene, with the saved-state handle shared by every scene of one navigation scene. */
    @JvmStatic
    fun findNavController(scene: Scene): NavController {
        val navigationScene = navigationScene(scene)
        // A scene without a navigation scene gets a handle of its own, keyed by the scene.
        val key: Any = navigationScene ?: scene
        // getOrPut reads, then writes; the lock keeps two callers from making two handles for one
        // key.
        val handle = synchronized(handles) { handles.getOrPut(key) { SharedValues() } }
        return NavController(navigationScene, handle)
    }

    /** Closes the top scene of scene's navigation scene (scene itself when it is on top); result is unused. */
    @JvmStatic
    fun popBackStack(scene: Scene, result: Any?) {
        // Does nothing when scene has no navigation scene.
        navigationScene(scene)?.pop()
    }

    /** Collects flow into collector while owner is at least started. */
    @JvmStatic
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>) {
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and starts a fresh collect each time the owner is
            // started again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collector) }
        }
    }

    /** Hands each value of flow to action while owner lives. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, action: (T) -> Unit) {
        // Unlike collectWithLifecycle, keeps collecting while stopped, until the lifecycle scope
        // is cancelled.
        owner.lifecycleScope.launch { flow.collect { action(it) } }
    }
}
