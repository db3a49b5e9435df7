/*
 * Suspends for 500 milliseconds, then runs the given block once.
 */
package app.chat

import kotlinx.coroutines.delay

class DelayedInvokeCoroutine2(
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        delay(500L)
        block()
    }
}
