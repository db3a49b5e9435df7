/*
 * Loads the first page of a room's wealth leaderboard and stores the top entries in state.
 */
package app.room.action

import androidx.collection.ArrayMap
import api.RoomApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

class RoomPageFetchTask(
    private val liveRoomId: Long,
    private val viewModel: RoomPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, Any?>()
        params["liveRoomId"] = liveRoomId
        params["pageSize"] = 3
        params["pageNum"] = 1
        params["type"] = 1
        val api = ApiClient.create(RoomApi::class.java)
        // This uses data rather than getDataOrThrow, so a missing body or list leaves state
        // untouched; take(3) also caps a longer page at three users.
        val data = api.getWealthLeaderboard(params).data
        val list = data?.list
        if (list != null) {
            val top3 = list.take(3)
            viewModel.setState { it.copy(topWealthUsers = top3) }
        }
    }
}
