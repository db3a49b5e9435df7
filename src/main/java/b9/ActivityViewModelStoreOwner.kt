package b9

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.scene.Scene

/** The view-model store of the scene's activity (what Scene.activityViewModels() uses). */
fun activityViewModelStoreOwner(scene: Scene): ViewModelStoreOwner = scene.requireActivity()
