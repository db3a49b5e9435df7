// Stand-in for ByteDance Scene (not served): the scene-ktx helpers the project calls.
package com.bytedance.scene.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter

/** A view model scoped to this scene (cleared when it is destroyed). */
inline fun <reified VM : ViewModel> Scene.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class, { viewModelStore }, { factoryProducer?.invoke() ?: defaultViewModelProviderFactory })

/** A view model scoped to the scene's activity (shared by its scenes). */
inline fun <reified VM : ViewModel> Scene.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class, { requireActivity().viewModelStore },
    { factoryProducer?.invoke() ?: requireActivity().defaultViewModelProviderFactory })

fun Scene.requireNavigationScene(): NavigationScene = NavigationSceneGetter.requireNavigationScene(this)
