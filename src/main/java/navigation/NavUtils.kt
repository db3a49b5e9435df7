package navigation

import android.os.Bundle
import com.bytedance.scene.Scene
import com.bytedance.scene.SceneHost

/** The Java callers' navigation helpers (the room bubble opens its room through navigate). */
object NavUtils {
    /** Opens path with bundle from scene (see app.navigation.SceneExtensions.navigate). */
    @JvmStatic
    fun navigate(scene: SceneHost, path: String, bundle: Bundle?, mode: Int, onResult: ((Any?) -> Unit)?, defaults: Int) =
        app.navigation.SceneExtensions.navigate(scene as Scene, path, bundle, mode, onResult, defaults)
}
