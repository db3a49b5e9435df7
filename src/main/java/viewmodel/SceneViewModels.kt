package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.LocalScene
import com.bytedance.scene.Scene
import sceneviewmodel.viewModels

/** A view model scoped to this scene (Scene's ktx viewModels), under the name the wallet scenes call. */
inline fun <reified VM : ViewModel> Scene.sceneViewModels(): Lazy<VM> = viewModels<VM>()

/** The view model of class VM that the current scene's activity holds (shared by its scenes). */
@Composable
inline fun <reified VM : ViewModel> sharedViewModel(): VM {
    // Throws outside a scene's composition, where LocalScene gives null.
    val scene = LocalScene.current ?: throw IllegalStateException("no scene")
    // Keyed on scene, so a new scene looks the model up again; the activity's store keeps one
    // instance for all its scenes.
    return remember(scene) { ViewModelProvider(scene.requireActivity())[VM::class.java] }
}

/** A view model scoped to this scene, under the name the guild brief imports from here. */
inline fun <reified VM : ViewModel> Scene.viewModels(): Lazy<VM> = sceneViewModels<VM>()
