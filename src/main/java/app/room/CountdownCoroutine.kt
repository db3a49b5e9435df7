package app.room

import androidx.compose.runtime.MutableLongState
import app.core.Navigator
import kotlinx.coroutines.delay

class CountdownCoroutine(
    val countdown: MutableLongState,
    val onExpired: Navigator
) {
    suspend fun run() {
        // Counts down once per second, then leaves when it reaches zero.
        while (countdown.longValue > 0L) {
            delay(1000L)
            // Decrements after each one-second wait, so a start of 3 takes about three seconds.
            countdown.longValue = countdown.longValue - 1L
        }
        Navigator.popBack(onExpired)
    }
}
