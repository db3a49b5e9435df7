/*
 * Waits ten seconds, then asks the ChatManager to sync conversations; callable as a suspend lambda
 * over a CoroutineScope.
 */
package app.im

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class DelayedAction(private val target: ChatManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(10000)
        target.syncConversations()
    }
}
