package app.navigation

import android.os.Bundle
import com.bytedance.scene.Scene
import navutil.NavUtils

/** Sets result as this scene's result (its opener's onResult gets it) and closes the scene. */
fun Scene.finishWithResult(result: Any?) {
    // Outside a navigation scene nothing happens: no result is set and the scene stays open.
    val navigationScene = NavUtils.findNavigationScene(this) ?: return
    // The result is set while this scene is still on the stack, before pop removes it.
    navigationScene.setResult(this, result)
    navigationScene.pop()
}

/** Opens the scene routed at path from this scene (see NavUtils.navigateToLink). */
fun Scene.navigateTo(path: String, bundle: Bundle? = null, mode: Int = 0, onResult: ((Any?) -> Unit)? = null) =
    NavUtils.navigateToLink(this, path, bundle, mode, onResult, 0)

/** Scene navigation as compiled calls use it. */
object SceneExtensions {

    /** navigateTo with the default-argument mask of a compiled call (see NavUtils.navigateToLink). */
    @JvmStatic
    fun navigate(scene: Scene, path: String, bundle: Bundle?, mode: Int, onResult: ((Any?) -> Unit)?, defaults: Int) =
        NavUtils.navigateToLink(scene, path, bundle, mode, onResult, defaults)

    /** Closes scene (a dialog) when it is on top of its navigation scene. */
    @JvmStatic
    fun dismiss(scene: Scene, result: Any?) {
        val navigationScene = NavUtils.findNavigationScene(scene) ?: return
        // Pops only when scene is on top, so a scene pushed over the dialog is never closed by
        // this. The result is not used.
        if (navigationScene.currentScene === scene) navigationScene.pop()
    }
}
