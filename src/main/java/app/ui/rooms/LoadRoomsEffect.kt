package app.ui.rooms

import api.RoomApi
import app.core.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * RoomViewModel's first job (launched from its constructor as a coroutine block): the channel tabs
 * from the server, each with an empty, idle page; the per-tab stores made for the old tabs go.
 */
class LoadRoomsEffect(private val viewModel: RoomViewModel, unused: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun load() {
    val list = ApiClient.create(RoomApi::class.java).getClassifyList().data
    // A null or empty result leaves the current categories in place.
    if (list.isNullOrEmpty()) {
        return
    }
    for (i in 0 until viewModel.channels.size()) (viewModel.channels.valueAt(i) as RoomListViewModel).cancel()
    viewModel.channels.clear()
    viewModel.reduceState { RoomListState(list, list.map { RoomData() }) }
    }
}
