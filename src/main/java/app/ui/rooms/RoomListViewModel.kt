package app.ui.rooms

import androidx.lifecycle.viewModelScope
import api.RoomApi
import app.core.ApiClient
import app.core.ErrorLogger
import app.core.ListPagingStore
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.Room

class RoomListViewModel(
    private val vm: RoomViewModel,
    val index: Int
) : ListPagingStore<Room>(vm.viewModelScope) {
    var rooms: List<Room>? = null

    /**
     * Marks this store's page as loading before the requests start, so the UI shows it while both
     * calls run.
     */
    override suspend fun loadPage(refresh: Boolean, page: Int): BaseResult<List<Room>> {
        vm.setState(SelectPageReducer(this, 0))
        params["pageSize"] = 20
        params["pageNum"] = page
        if (refresh) {
            // The recommended rooms are fetched only on refresh; on later pages the previous list
            // is kept.
            rooms = ApiClient.create<RoomApi>().getRecommendRooms(params).data
        }
        return ApiClient.create<RoomApi>().getHotRooms(params)
    }

    override fun onSuccess(items: List<Room>, hasMore: Boolean, isEmpty: Boolean) {
        vm.setState { copy(rooms = items, hasMore = hasMore) }
    }

    override fun onError(error: Throwable) {
        ErrorLogger.log(error)
        // A failed load only clears the loading flag; the rooms already shown stay.
        vm.setState(SelectPageReducer(this, 1))
    }
}
