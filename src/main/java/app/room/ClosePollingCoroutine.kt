/*
 * Acts only when the connection status reads Closed: if the view is already hidden it calls the
 * optional onClose, otherwise it hides the view first, waits 50 ms and then calls collector.a().
 */
package app.room

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.widget.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClosePollingCoroutine(
    val collector: x0.k_2,
    val onClose: (() -> Unit)?,
    val status: State<ConnectionState>,
    val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (status.value == ConnectionState.Closed) {
            if (!visible.value) {
                onClose?.invoke()
            } else {
                visible.value = false
                delay(50L)
                collector.a()
            }
        }
    }
}
