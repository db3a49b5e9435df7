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

    /** The values the scenes of scene's navigation share (the room dialogs' "liveVM", "userVM"). */
    @JvmStatic
    fun requireHost(scene: Scene): e6.c_2.Navigation = e6.c_2.O1(scene)

    /** Closes the dialog scene (the top of its navigation scene); result is unused. */
    @JvmStatic
    fun dismiss(scene: Scene, result: Any?) = util.NavUtils.popBackStack(scene, result)

    /** The items as a list (the leaderboard's six tab lists). */
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.toList()

    /** Goes back from scene (its back button): the scene closes, result unused. */
    @JvmStatic
    fun initCreateView(scene: Scene, result: Any?) = dismiss(scene, result)
}
