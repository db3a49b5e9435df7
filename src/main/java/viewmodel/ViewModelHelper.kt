package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.bytedance.scene.Scene
import kotlin.reflect.KClass

object ViewModelHelper {
    /** A view model of class vmClass kept in the store that storeProducer gives (made on first use). */
    fun <VM : ViewModel> createViewModelLazy(scene: Scene, vmClass: KClass<VM>, storeProducer: () -> ViewModelStore): Lazy<VM> =
        ViewModelLazy(vmClass, storeProducer, { scene.defaultViewModelProviderFactory })
}
