package q0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.core.Navigator
import app.wallet.ui.GuildRecordListContent
import app.wallet.ui.GuildRecordState
import app.wallet.ui.RecordListViewModel
import com.bradetor.lantaren.library.entities.GuildRecord
import com.bradetor.lantaren.wallet.account.GuildRecordScene
import paging.Pager
import refresh.LocalLoadMore

/**
 * The record scene's pages under its refresh layout. Kind 2: the guild records, page 0 the income
 * records (inRecord), page 1 the withdrawals (outRecord), each a list of the scene's rows; a list's last row
 * showing loads the next page.
 */
class b_2(
    private val pager: Pager,
    private val state: State<*>,
    private val viewModel: RecordListViewModel,
    private val param: String?,
    private val scene: GuildRecordScene,
    private val dirty: Int,
    private val navigator: Navigator,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { Pages() }

    /**
     * Runs the composable body in the composer and changed flags the caller passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Pages() {
        val records = state.value as GuildRecordState
        val loadMore = LocalLoadMore.current
        HorizontalPager(pager.state, Modifier.fillMaxSize()) { page ->
            val list = (if (page == 0) records.inRecord else records.outRecord) as List<GuildRecord>
            val listState = rememberLazyListState()
            // When the list's last row shows, the refresh layout's load-more asks for the shown tab's next page.
            LaunchedEffect(listState, list.size) {
                // snapshotFlow emits only when the last visible index changes.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .collect { if (list.isNotEmpty() && it == list.lastIndex && pager.state.currentPage == page) loadMore() }
            }
            Box(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxSize(), listState, content = GuildRecordListContent(list, scene, page))
            }
        }
    }
}
