package app.im

import kotlinx.coroutines.delay

class DelayedAction(private val target: ChatManager) {
    suspend fun run() {
        // Waits ten seconds before syncing; cancelling the scope skips the sync.
        delay(10000)
        target.syncConversations()
    }
}
