package wa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.bytedance.scene.Scene
import kotlin.reflect.KClass

/** Scene-ktx's createViewModelLazy: a view model of class from the store storeProducer gives. */
object f_2 {
    @JvmStatic
    fun <VM : ViewModel> I(scene: Scene, viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore): Lazy<VM> =
        ViewModelLazy(viewModelClass, storeProducer, { scene.defaultViewModelProviderFactory })
}
