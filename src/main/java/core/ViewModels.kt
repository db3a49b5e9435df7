package core

import androidx.lifecycle.ViewModel
import com.bytedance.scene.Scene
import sceneviewmodel.viewModels as ktxViewModels

/** A view model scoped to this scene (sceneviewmodel.viewModels), under the package some scenes import. */
inline fun <reified VM : ViewModel> Scene.viewModels(): Lazy<VM> = ktxViewModels<VM>(null)
