package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.bytedance.scene.Scene
import navutil.NavUtils

/**
 * The scene whose Compose content is being composed; the scene's compose holder provides it, and
 * rememberNavigator reads it.
 */
val LocalScene = staticCompositionLocalOf<Scene?> { null }

/** The navigator of the scene being composed (remembered per scene). */
@Composable
fun rememberNavigator(): Navigator {
    val scene = LocalScene.current
    // Keyed on scene, so a different LocalScene gives a new Navigator.
    return remember(scene) { Navigator(scene) }
}

/** Same as rememberNavigator: the navigator of the scene being composed. */
@Composable
fun currentNavigator(): Navigator = rememberNavigator()

/**
 * What the scenes' content calls to move around: open a route path (DRouter resolves it to a new
 * scene, the navigation scene pushes it), show a dialog scene over this one, and go back. The
 * several names for one act are the callers' names.
 */
class Navigator(val scene: Scene?) {

    /** The activity as a context. */
    val context: Context
        get() = requireScene().V()

    fun context(): Context = context

    // context and activity both throw IllegalStateException when the navigator has no scene.
    fun activity(): Activity = requireScene().requireActivity()

    /**
     * Opens the scene routed at path with bundle; onResult gets what it returns when it closes.
     * mode is the push variant the caller picks (see NavUtils.navigateToLink).
     */
    fun navigate(path: String, bundle: Bundle? = null, mode: Int = 0, onResult: ((Any?) -> Unit)? = null) {
        NavUtils.navigateToLink(requireScene(), path, bundle, mode, onResult, 0)
    }

    /** navigate under the parameter name `flags` that some callers give the push variant. */
    fun navigate(path: String, flags: Int) = navigate(path, null, flags)

    fun open(path: String, bundle: Bundle? = null, mode: Int = 0, onResult: ((Any?) -> Unit)? = null) =
        navigate(path, bundle, mode, onResult)

    // Always uses push variant 0; callback gets what the opened scene returns.
    fun request(path: String, bundle: Bundle? = null, callback: ((Any?) -> Unit)? = null) =
        navigate(path, bundle, 0, callback)

    /** Pushes the dialog scene over the current scene, which stays visible under it. */
    fun showDialog(dialog: Scene) {
        // Nothing happens when no navigation scene is found.
        NavUtils.findNavigationScene(requireScene())?.push(dialog)
    }

    fun show(dialog: Scene) = showDialog(dialog)

    /** Opens the placeholder page of an entry that has no page yet (PageNotFoundScene). */
    fun openPlaceholder() {
        NavUtils.findNavigationScene(requireScene())?.push(com.bradetor.lantaren.library.base.PageNotFoundScene())
    }

    // open with a Scene shows it as a dialog; open with a path navigates.
    fun open(dialog: Scene) = showDialog(dialog)

    /** Closes the top scene (this scene, or the dialog it showed). */
    fun back() {
        // With no scene or no navigation scene, back does nothing instead of throwing.
        scene?.let { NavUtils.findNavigationScene(it) }?.pop()
    }

    // Every close-style name below only pops the top scene.
    fun pop() = back()

    fun goBack() = back()

    fun close() = back()

    fun dismiss() = back()

    fun dismissDialog() = back()

    // Every call except back goes through here, so a navigator without a scene throws.
    private fun requireScene(): Scene = scene ?: throw IllegalStateException("no scene to navigate from")

    companion object {
        // Static forms for callers that hold a navigator; both only go back.
        fun popBack(navigator: Navigator) = navigator.back()

        fun dismiss(navigator: Navigator) = navigator.back()
    }
}

/**
 * content (a composable lambda object, as the scenes' setContent holds it) with scene provided as
 * LocalScene: what ComposeSceneHolder shows in a scene's ComposeView.
 */
fun withScene(scene: Scene?, content: Function2<Composer, Int, Any?>): @Composable () -> Unit = {
    CompositionLocalProvider(LocalScene provides scene) { content(currentComposer, 0) }
}
