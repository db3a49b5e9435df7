// Stand-in for ByteDance Scene's ktx view-model helpers (not served), under the package the callers import.
package sceneviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.activityViewModels as ktxActivityViewModels
import com.bytedance.scene.ktx.viewModels as ktxViewModels

/** A view model scoped to this scene. */
inline fun <reified VM : ViewModel> Scene.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ktxViewModels<VM>(factoryProducer)

/** A view model scoped to the scene's activity. */
inline fun <reified VM : ViewModel> Scene.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ktxActivityViewModels<VM>(factoryProducer)
