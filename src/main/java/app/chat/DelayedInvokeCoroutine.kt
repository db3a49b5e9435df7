package app.chat

import kotlinx.coroutines.delay

/**
 * slightly delay the invoke() call
 */
private suspend fun DelayedInvokeCoroutine(action: suspend () -> Unit) {
    // Fixed 500 ms wait before the action runs.
    delay(500L)
    action()
}
