/*
 * Acts once on the keyboard state and returns at once unless the keyboard is Closed. When flag is
 * false it calls onClosed, if one is set. When flag is true it clears flag, waits, then asks
 * collector for focus again.
 */
package app.post

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.focus.FocusTarget
import app.keyboard.KeyboardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectionWatchdogCoroutine(val collector: FocusTarget, val onClosed: Function0<Unit>?, val stateFlow: State<KeyboardState>, val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (stateFlow.value != KeyboardState.Closed) {
            return
        }
        if (!flag.value) {
            onClosed?.invoke()
        } else {
            // Clearing flag before the delay means the next Closed pass calls onClosed instead of
            // refocusing.
            flag.value = false
            // Give the layout a moment before requesting focus again.
            delay(50L)
            collector.request()
        }
    }
}
