package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.bytedance.scene.Scene
import kotlin.reflect.KClass

/**
 * ViewModelLazy calls the store producer only on first access, so the owner must be ready by then.
 * Without a default factory, NewInstanceFactory needs a no-argument constructor.
 */
object ViewModelHelper {
    /** A view model of class vmClass kept in the store that storeProducer gives (made on first use). */
    fun <VM : ViewModel> createViewModelLazy(scene: Scene, vmClass: KClass<VM>, storeProducer: () -> ViewModelStore): Lazy<VM> =
        ViewModelLazy(vmClass, storeProducer, { scene.defaultViewModelProviderFactory })

    /** A lazy view model of VM kept by the owner ownerProducer gives (MusicDialog: the activity). */
    inline fun <reified VM : ViewModel> viewModels(noinline ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner): Lazy<VM> =
        ViewModelLazy(VM::class, { ownerProducer().viewModelStore }, {
            (ownerProducer() as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: androidx.lifecycle.ViewModelProvider.NewInstanceFactory()
        })
}
