/*
 * Fetches one page of up to 10 kicked-out users for the view model's room and group. It first sets
 * a loading state, then stores the server's next offset in pageIndex and pushes the page into
 * state through KickListUpdate.
 */
package app.room

import com.bradetor.lantaren.library.entities.KickedListResult
import app.core.ApiHolder
import api.RoomApi
import kotlinx.coroutines.CoroutineScope

class KickedListLoader(
    val viewModel: GroupViewModel,
    val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GroupViewModel, refresh: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, refresh)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(KickListUpdate.startLoading)
        val params = androidx.collection.ArrayMap<String, Any?>().apply {
            put("liveRoomId", viewModel.roomId)
            put("groupId", viewModel.groupId)
            put("limit", 10)
            // A refresh starts at offset 0; otherwise loading continues from the offset saved in
            // pageIndex by the previous load.
            put("offset", if (refresh) 0 else viewModel.pageIndex)
        }
        val data = ApiHolder.api
            .create(RoomApi::class.java)
            .getKickOutList(params).requireData() as KickedListResult?
        val nextOffset = data?.nextOffset ?: 0
        viewModel.pageIndex = nextOffset
        // A next offset of 0, which includes a null response, marks the list as having no more
        // pages.
        val hasMore = nextOffset != 0
        viewModel.setState(
            KickListUpdate(data?.userInfoVOList ?: emptyList<Any?>(), refresh, hasMore)
        )
    }
}
