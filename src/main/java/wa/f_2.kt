package wa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.bytedance.scene.Scene
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.cancel

/**
 * Shrunk helper bag: Scene-ktx's createViewModelLazy (I), and the room bubble's MainScope (m),
 * roundToInt (o0), scope cancel (A) and application context (P).
 */
object f_2 {
    /**
     * A new scope on each call; the caller must cancel it, for example with A.
     */
    @JvmStatic
    fun m(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

    /**
     * Rounds half up: 2.5f gives 3 and -2.5f gives -2; NaN throws.
     */
    @JvmStatic
    fun o0(value: Float): Int = value.roundToInt()

    /**
     * A null cause cancels with a default CancellationException.
     */
    @JvmStatic
    fun A(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** The running application (ActivityThread.currentApplication, as app utility libraries find it). */
    @JvmStatic
    fun P(): android.content.Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context

    @JvmStatic
    fun <VM : ViewModel> I(scene: Scene, viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore): Lazy<VM> =
        ViewModelLazy(viewModelClass, storeProducer, { scene.defaultViewModelProviderFactory })
}
