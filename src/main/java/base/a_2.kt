package base

import app.core.Navigator
import app.room.action.NoArgAction
import com.bradetor.lantaren.room.live.LiveScene
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.OnBackPressedListener

/**
 * Merged back-press listener of the scenes; kind picks the scene. Kind 4: LiveScene's back key
 * minimises the room (it goes on in the bubble on the home screen) and closes the scene.
 */
class a_2(private val scene: Scene, private val kind: Int) : OnBackPressedListener {
    /**
     * Kinds other than 4 return false, which leaves the back press to the default handling.
     */
    override fun onBackPressed(): Boolean = when (kind) {
        4 -> {
            (scene as LiveScene).getLiveViewModel().dispatch(NoArgAction.FIRST)
            // The room is minimised before the pop, so the bubble takes it over once the scene is
            // gone.
            Navigator(scene).pop()
            true
        }
        else -> false
    }
}
