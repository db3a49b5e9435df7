package security

import com.bytedance.scene.Scene
import util.NavUtils

/** A scene's click: kind 3, TaskScene's back arrow, closes the scene. */
class SceneClickHandler(private val kind: Int, private val scene: Scene) : () -> Unit {
    override fun invoke() {
        // Any kind other than 3 throws when clicked, not when it is built.
        when (kind) {
            3 -> NavUtils.popBackStack(scene, null)
            else -> throw IllegalStateException("SceneClickHandler kind $kind is not written")
        }
    }
}
