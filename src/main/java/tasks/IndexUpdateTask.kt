package tasks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * The task UpdateActionLambda (variants above 3) launches for a tapped tab: the selected index is
 * recorded, then the pager scrolls to that page.
 */
class IndexUpdateTask(
    private val pager: PagerState,
    private val selected: MutableIntState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before scrolling so the tab highlights at once. If the suspending scroll is
        // cancelled, the index stays set.
        selected.intValue = index
        pager.animateScrollToPage(index)
    }
}
