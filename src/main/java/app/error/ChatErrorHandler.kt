package app.error

import android.util.Log
import app.im.ChatManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Error handler of the IM sync (ChatManager.syncConversations): a failed login (no session yet,
 * network, user/sin refused) is logged and tried again later.
 */
class ChatErrorHandler(private val manager: ChatManager) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * The exception is logged and not rethrown, so the coroutine's failure ends here and the sync
     * is scheduled again.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("ChatManager", "IM sync failed: $exception")
        manager.retrySyncLater()
    }
}
