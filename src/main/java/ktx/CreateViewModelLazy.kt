package ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.bytedance.scene.Scene
import kotlin.reflect.KClass

/** A view model of cls in the store storeProducer gives, made by the scene's default factory. */
fun <VM : ViewModel> createViewModelLazy(scene: Scene, cls: KClass<VM>, storeProducer: () -> ViewModelStore): Lazy<VM> =
    ViewModelLazy(cls, storeProducer, { scene.defaultViewModelProviderFactory })
