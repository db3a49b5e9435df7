/*
 * Invoking it runs the optional action first, then passes the state's current value to the
 * optional result callback.
 */
package app.post

import androidx.compose.runtime.MutableState

internal class ActionRunner(
    val onAction: (() -> Unit)?,
    val onResult: ((Any?) -> Unit)?,
    val state: MutableState<Any?>,
    val mode: Int
) {
    operator fun invoke() {
        runActions()
    }

    fun runActions() {
        onAction?.invoke()
        onResult?.invoke(state.value)

    }
}
