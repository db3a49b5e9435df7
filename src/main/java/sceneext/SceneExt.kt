package sceneext

import androidx.compose.runtime.Composable
import app.core.Navigator
import app.core.collectFlow
import app.core.rememberNavigator
import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.Flow

/** Handles each value of flow while scene lives. */
fun <T> observe(scene: Scene, flow: Flow<T>, action: (T) -> Unit) = collectFlow(scene, flow, action)

/** The navigator of the scene being composed. */
@Composable
fun rememberSceneController(): Navigator = rememberNavigator()
