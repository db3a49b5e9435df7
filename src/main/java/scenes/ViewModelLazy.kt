package scenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.bytedance.scene.Scene
import kotlin.reflect.KClass

/**
 * The scene's lazily created view model of class cls, kept in the store storeProducer gives (a
 * ViewModelStoreProducer over the scene), made by the scene's default factory.
 */
fun <VM : ViewModel> createViewModelLazy(scene: Scene, cls: KClass<VM>, storeProducer: () -> Any?): Lazy<VM> =
    ViewModelLazy(cls, { storeProducer() as ViewModelStore }, { scene.defaultViewModelProviderFactory })
