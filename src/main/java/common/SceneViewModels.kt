package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.activityViewModels as sceneActivityViewModels
import com.bytedance.scene.ktx.viewModels as sceneViewModels

// Scene's view-model helpers under the package the profile scenes import them from.

/** A view model scoped to this scene. */
inline fun <reified VM : ViewModel> Scene.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = sceneViewModels(factoryProducer)

/** A view model scoped to the scene's activity. */
inline fun <reified VM : ViewModel> Scene.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = sceneActivityViewModels(factoryProducer)
