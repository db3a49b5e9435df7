package handlers

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The exception handlers of background jobs whose failure the user need not see, by kind; the
 * failure is only logged. Kind 6: the room-leave request (RoomAudioController.leaveRoom).
 */
class CoroutineTag(private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Logs only and does not rethrow, so an uncaught failure in a job carrying this handler does
     * not crash the app.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("CoroutineTag", "background job $kind failed", exception)
    }
}
