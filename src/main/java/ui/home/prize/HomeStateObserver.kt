/*
 * Collects MainState and treats a non-null youngPassword as the active state. On each change it
 * updates the shared flag and passes every scene of the matching array to g0, where d0 accepts it
 * on the home scene. It then reports the current tab index.
 */
package ui.home.prize

import app.room.data.MainState
import com.bytedance.scene.Scene
import com.bradetor.lantaren.ui.home.HomeScene
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class HomeStateObserver(
    val state: Ref.BooleanRef,
    val shownScenes: Array<Scene>,
    val hiddenScenes: Array<Scene>,
    val callback: (Int) -> Unit,
    val scene: HomeScene
) : FlowCollector<MainState> {

    override suspend fun emit(value: MainState) {
        val newState = value.youngPassword != null
        // Repeated emissions with the same state do nothing, so the callback fires only on a flip.
        // The first emission acts only if it differs from the flag's starting value.
        if (state.element != newState) {
            state.element = newState
            if (newState) {
                shownScenes.forEach { item ->
                    scene.takeIf { it.d0(item) }?.g0(item)
                }
            } else {
                hiddenScenes.forEach { item ->
                    scene.takeIf { it.d0(item) }?.g0(item)
                }
            }
            callback(
                scene.binding.tabLayout
                    .currentItemIndex
            )
        }
    }
}
