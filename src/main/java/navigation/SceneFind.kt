@file:JvmName("SceneFind")
package navigation

import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import navutil.NavUtils

/** The navigation scene that holds this scene, or null (receiver form of findNavigationScene). */
fun Scene.findNavigationScene(): NavigationScene? = NavUtils.findNavigationScene(this)
