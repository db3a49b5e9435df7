package app.core

import app.room.RoomLoader
import app.room.RoomStateReducer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * What a failed page load of the muted-user list does (RoomLoader launches RoomListLoader with it):
 * the loading ends and the reason is shown.
 */
class LoadAction(private val loader: RoomLoader, private val refresh: Boolean) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Runs for any uncaught failure of the load: reducer4 ends the loading, then the message
     * shows, or 网络错误 when it has none.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loader.viewModel.reduceState(RoomStateReducer.reducer4)
        toast.Toast.show(exception.message ?: "网络错误")
    }
}

