package app.core

import api.RoomApi
import app.room.RoomLoader
import app.room.RoomStateReducer

internal class RoomListLoader(
    private val viewModel: RoomLoader,
    private val isLoadMore: Boolean,
    private val nextPage: Int
) {
    /**
     * The page index advances only after the request succeeds, so a thrown failure keeps the old
     * page. A null room list is shown as empty.
     */
    suspend fun load() {
        // 显示加载中
        viewModel.viewModel.reduceState(RoomStateReducer.showLoading())

        // 发起请求
        val rooms = ApiClient.create(RoomApi::class.java).getProhibitionList(viewModel.savedValues)
            .getDataOrThrow()

        // 更新页码
        viewModel.pageIndex = nextPage

        // 更新状态
        viewModel.viewModel.reduceState(
            RoomStateReducer.showSuccess(
                rooms ?: emptyList(),
                isLoadMore,
                1
            )
        )
    }
}
