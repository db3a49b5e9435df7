/*
 * Suspending function object that hands a pointer input scope to s2_2.d, along with a StateUpdater
 * built from the held state and 3.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions2.StateUpdater
import t.s2_2

internal class FlowCollectLambda(private val state: MutableState<Any?>) {

    suspend operator fun invoke(scope: PointerInputScope) {
        s2_2.d(scope, StateUpdater(state, 3))
    }
}
