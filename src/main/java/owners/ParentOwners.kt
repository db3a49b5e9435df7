package owners

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.scene.Scene
import com.bytedance.scene.i_2

/** The store a scene shares with the scenes around it: its activity's. */
fun findParentViewModelStoreOwner(scene: i_2): ViewModelStoreOwner? = (scene as? Scene)?.requireActivity()
