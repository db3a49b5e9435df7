/*
 * Repeatedly launches leaderboard fetches for one room on the default dispatcher.
 */
package app.room.action

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoomPollingTask(
    private val liveRoomId: Long,
    private val viewModel: RoomPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val err = Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }
        // Reloads the leaderboard every 30 seconds until the scope is cancelled
        while (true) {
            // The first fetch starts at once and another follows every 30 seconds. Each fetch runs
            // in its own coroutine, so a slow fetch does not push back the next one.
            scope.launch(err, block = RoomPageFetchTask(liveRoomId, viewModel))
            delay(30000L)
        }
    }
}
