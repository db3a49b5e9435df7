/*
 * Click callback that reads the pager's page at click time: type 0 dispatches ShowPageEvent, and
 * any other type dispatches RefreshPageEvent.
 */
package app.ui.rooms

import androidx.compose.foundation.pager.PagerState

class ClickAction(
    private val viewModel: RoomViewModel,
    private val pagerState: PagerState,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> viewModel.dispatch(ShowPageEvent(pagerState.currentPage))
            else -> viewModel.dispatch(RefreshPageEvent(pagerState.currentPage))
        }
    }
}
