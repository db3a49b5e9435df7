/*
 * Suspending block that lowers the shared counter by one every second while it is above zero, then
 * calls the logger once; a counter starting at zero or below logs at once.
 */
package app.post

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownCoroutine(val about: MutableLongState, val about2: ErrorLogger) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        while (about.longValue > 0L) {
            delay(1000)
            about.longValue = about.longValue - 1L
        }
        about2.log()
    }
}
