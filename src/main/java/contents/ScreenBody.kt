/*
 * Implements (Composer, Int) -> Unit so the scene can pass an instance where Compose expects a
 * compiled content lambda, and invoke hands the composer to a composable lambda that calls Body.
 * Body reads the view model's state through uiState, so it recomposes when that State changes. It
 * shares pagerState between the tab row and the pager, so a tap scrolls the pager and the current
 * page colours the tab. Each page builds its lazy list from that state's records.
 */
package contents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.Navigator
import app.wallet.ui.BalanceDetailLazyColumn
import app.wallet.ui.BalanceDetailState
import app.wallet.ui.BalanceDetailViewModel
import app.wallet.ui.WithdrawalDetailLazyColumn
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import kotlinx.coroutines.launch
import oh.TitleBar

/**
 * BalanceDetailScene's body inside its refresh layout (its content lambda; the first commit's is not in
 * the tree, so it is written plainly): the title 收益明细, the tabs 收益记录 and 提现记录 over the pager, and
 * each page's records (BalanceDetailLazyColumn: income rows; WithdrawalDetailLazyColumn: withdrawal rows).
 */
class ScreenBody(
    private val scene: BalanceDetailScene,
    private val changed: Int,
    private val pagerState: PagerState,
    private val uiState: State<*>,
    private val viewModel: BalanceDetailViewModel,
    private val navigator: Navigator,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { Body() }

    /**
     * Casting a composable () -> Unit to (Composer, Int) -> Unit relies on Compose compiling
     * composable lambdas with the composer and the changed flags as extra parameters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body() {
        // This cast throws ClassCastException if uiState holds any state type other than
        // BalanceDetailState.
        val state = uiState.value as BalanceDetailState
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize()) {
            TitleBar("收益明细", { navigator.back() }, Color.White)
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // The index i is both the page to scroll to and the test for the highlight colour,
                // so the tab order must match the pager's page order.
                listOf("收益记录", "提现记录").forEachIndexed { i, name ->
                    Text(name, Modifier.clickable { scope.launch { pagerState.scrollToPage(i) } }.padding(vertical = 10.dp),
                        color = if (i == pagerState.currentPage) Color(0xFFEF7B2D) else Color(0xFF9793A1))
                }
            }
            // weight(1f) gives the pager the column height left below the title and the tabs.
            HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
                if (page == 0) {
                    LazyColumn(Modifier.fillMaxSize(), content = BalanceDetailLazyColumn(state.earningRecords as List<IncomeWithdrawalRecord>, scene))
                } else {
                    LazyColumn(Modifier.fillMaxSize(), content = WithdrawalDetailLazyColumn(state.withdrawalRecords as List<IncomeWithdrawalRecord>, scene))
                }
            }
        }
    }
}
