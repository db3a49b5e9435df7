/*
 * Paging store for one room tab. Each load marks its tab's page as loading, fetches a page of hot
 * rooms, and reports success or failure back into RoomViewModel's state through SelectPageReducer.
 */
package app.ui.rooms

import androidx.lifecycle.viewModelScope
import api.RoomApi
import app.core.ApiClient
import app.core.ErrorLogger
import app.core.ListPagingStore
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.PageData
import com.bradetor.lantaren.library.entities.RecommendRoom
import com.bradetor.lantaren.library.entities.Room

class RoomListViewModel(
    private val vm: RoomViewModel,
    val index: Int
) : ListPagingStore<Room>(vm.viewModelScope) {
    /**
     * Recommended rooms from the last refresh; only a refresh sets them, and a response without
     * data leaves null, which the reducer turns into an empty list.
     */
    var rooms: List<RecommendRoom>? = null

    override suspend fun loadPage(refresh: Boolean, page: Int): BaseResult<PageData<Room>> {
        vm.reduceState { SelectPageReducer(this, 0)(it as RoomListState) }
        params["pageSize"] = 20
        params["pageNum"] = page
        // A refresh calls the recommend endpoint before the hot one, with the same pageSize 20 and
        // pageNum params.
        if (refresh) {
            rooms = ApiClient.create(RoomApi::class.java).getRecommendRooms(params).data?.list
        }
        return ApiClient.create(RoomApi::class.java).getHotRooms(params)
    }

    override fun onSuccess(items: List<Room>, refresh: Boolean, hasMore: Boolean) {
        vm.reduceState { SelectPageReducer(this, 2, items, refresh, hasMore)(it as RoomListState) }
    }

    override fun onFailure(error: Throwable) {
        ErrorLogger.log(error)
        vm.reduceState { SelectPageReducer(this, 1)(it as RoomListState) }
    }
}
