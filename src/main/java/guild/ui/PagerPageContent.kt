/*
 * Hands the pager its page content as a plain function object. invoke wraps Page in a composable
 * lambda and runs it with the pager's composer. Page reads the shared state's current
 * DiamondDetailState and picks one of two record lists from it. Both pages share one layout, and
 * the page index alone chooses both the list and the row composable.
 */
package guild.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.PagerState
import app.wallet.ui.DiamondDetailState
import app.wallet.ui.DiamondDetailViewModel
import app.wallet.ui.DiamondIncomeListItemContent
import app.wallet.ui.DiamondListItemContent
import com.bradetor.lantaren.library.entities.DiamondRecord
import com.bradetor.lantaren.wallet.account.DiamondDetailScene

/**
 * A page of the diamond detail pager (its composable lambda: scope, page, composer, changed): page 0 the
 * spending records (消费记录: DiamondListItemContent rows), page 1 the recharges (充值记录:
 * DiamondIncomeListItemContent rows); 暂无记录 while a loaded page has none.
 */
class PagerPageContent(
    private val state: State<*>,
    private val scene: DiamondDetailScene,
    private val changed: Int,
    private val viewModel: DiamondDetailViewModel,
    private val pagerState: PagerState,
) : (Any?, Int, Composer, Int) -> Unit {
    /**
     * The composable body is cast so a plain invoke can call it with the composer passed in by the
     * pager; the 1 goes in as its changed argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, page: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Page(page) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Page(page: Int) {
        // Reading the value inside the composable makes a new state value recompose the page; a
        // value of any other type fails this cast.
        val details = state.value as DiamondDetailState
        // Page 0 takes the consumption records, and every other index takes the recharges.
        val records = (if (page == 0) details.consumptionRecords else details.rechargeRecords) as List<DiamondRecord>
        Box(Modifier.fillMaxSize()) {
            // The placeholder waits until refreshing is false, so a page that is still loading
            // shows nothing; the empty LazyColumn is still drawn over it.
            if (records.isEmpty() && !details.refreshing) {
                Text("暂无记录", Modifier.padding(16.dp), color = Color(0xFF9793A1))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(records) { record ->
                    Box(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                        /**
                         * This is the same page test as the list choice above, so each row
                         * composable always gets records from its own list.
                         */
                        if (page == 0) DiamondListItemContent(record, scene) else DiamondIncomeListItemContent(record, scene)
                    }
                }
            }
        }
    }
}
