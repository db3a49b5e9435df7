/*
 * Clears the presenter's closing flag two seconds after the task starts, unless the coroutine is
 * cancelled first.
 */
package app.room.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RoomDelayTask(
    private val viewModel: RoomPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        viewModel.isClosing = false
    }
}
