/*
 * Fetches the pages of one tab from RoomApi and reports each outcome to the view model as a state
 * reducer. The base store is given the view model's scope and calls loadPage for each page, then
 * onSuccess or onFailure.
 */
package onlineuser

import api.RoomApi
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.PageData
import common.viewModelScope
import app.core.ApiClient
import app.core.ErrorLogger
import app.core.ListPagingStore
import state.PageResultReducer
import util.RequestBuilder

/**
 * Loads the pages of one tab: online users or the wealth list.
 */
class OnlineUserPagingSource(
    private val vm: OnlineUserViewModel,
    val tabIndex: Int,
    private val tab: OnlineUserTab,
) : ListPagingStore<OnlineUser>(
    scope = viewModelScope(vm),
) {

    override suspend fun loadPage(isFirstPage: Boolean, page: Int): BaseResult<PageData<OnlineUser>> {
        // Turns this tab's entry flag on before the request. onFailure turns it off again through
        // the same reducer with variant 1.
        vm.setState(TabSelectionReducer(this, 0))
        // pageSize is fixed at 20 and pageNum is the requested page, and both are rewritten on
        // every call. An entry added for the wealth tab stays in cache.
        cache["pageSize"] = 20
        cache["pageNum"] = page
        val result = when (tab) {
            OnlineTab -> {
                ApiClient.create<RoomApi>().getOnlineUsers(cache)
            }
            WealthTab -> {
                // Only the wealth request adds type 1 before calling the leaderboard endpoint.
                RequestBuilder.putInt(1, cache, "type")
                ApiClient.create<RoomApi>().getWealthLeaderboard(cache)
            }
        }
        // code and msg are passed through. data stays null when the response has none; otherwise
        // its list and paging numbers are copied into a new PageData.
        return BaseResult(
            code = result.code,
            msg = result.msg,
            data = result.data?.let { PageData(it.list, it.pageSize, it.pageNum, it.total) },
        )
    }

    override fun onFailure(error: Throwable) {
        // The error is reported before the tab state is changed.
        ErrorLogger.report(error)
        vm.setState(TabSelectionReducer(this, 1))
    }

    override fun onSuccess(list: List<OnlineUser>, isFirstPage: Boolean, hasMore: Boolean) {
        vm.setState(PageResultReducer(this, hasMore, isFirstPage, list))
    }
}
