/*
 * Runs the given suspending block directly, with no delay added.
 */
package app.chat

class InvokeAfterDelayCoroutine(
    private val block: suspend () -> Unit
) {
    suspend fun run() {
        block()
    }
}
