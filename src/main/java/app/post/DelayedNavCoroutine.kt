/*
 * Waits 500 ms, then scrolls one of two lazy lists back to its first item, choosing the list by
 * the pager's current page at that moment.
 */
package app.post

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后根据当前页将对应列表滚动到顶部（协程）
 */
class DelayedNavCoroutine(private val state: PagerState, private val _this: LazyListState, private val tag: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        // Page 0 scrolls the second constructor argument, and every other page scrolls the third.
        if (state.currentPage == 0) {
            _this.scrollToItem(0)
        } else {
            tag.scrollToItem(0)
        }
    }
}
