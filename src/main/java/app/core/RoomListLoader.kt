/*
 * A suspend lambda that loads the room list: it shows a loading state, fetches the list using the
 * loader's saved values, stores the new page index, then reduces to a success state, with a null
 * list becoming empty.
 */
package app.core

import api.RoomApi
import app.room.RoomLoader
import app.room.RoomStateReducer
import kotlinx.coroutines.CoroutineScope

internal class RoomListLoader(
    private val viewModel: RoomLoader,
    private val isLoadMore: Boolean,
    private val nextPage: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: RoomLoader, isLoadMore: Boolean, nextPage: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, isLoadMore, nextPage)

    override suspend fun invoke(scope: CoroutineScope) {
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
