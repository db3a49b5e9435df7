package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.core.collectFlow
import kotlinx.coroutines.flow.Flow
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.activityViewModels as sceneActivityViewModels
import com.bytedance.scene.ktx.viewModels as sceneViewModels

// Scene's view-model helpers under the package the profile scenes import them from.

/** A view model scoped to this scene. */
inline fun <reified VM : ViewModel> Scene.viewModels(
    noinline ownerProducer: (() -> ViewModelStoreOwner)? = null
): Lazy<VM> = if (ownerProducer == null) sceneViewModels() else ViewModelLazy(VM::class, { ownerProducer().viewModelStore }, { defaultViewModelProviderFactory })

/** A view model scoped to the scene's activity. */
inline fun <reified VM : ViewModel> Scene.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = sceneActivityViewModels(factoryProducer)

/** The activity's view model of VM (shared by its scenes), from a composable. */
@Composable
inline fun <reified VM : ViewModel> activityViewModel(): VM =
    ViewModelProvider(LocalContext.current as ViewModelStoreOwner)[VM::class.java]

/** Handles each value of flow while the scene lives. */
fun <T> Scene.collectEvents(flow: Flow<T>, action: (T) -> Unit) = collectFlow(this, flow, action)
