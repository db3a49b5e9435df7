/*
 * Two list builders for a LazyColumn of income and withdrawal records, used as Function1 on
 * LazyListScope: each adds one spacer of status-bar height, then one row per record in list order.
 * They differ only in the row composable, BalanceListItemContent or PaymentChannelListItemContent.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord
import com.bradetor.lantaren.wallet.account.BalanceDetailScene

internal class BalanceDetailLazyColumn(
    private val items: List<IncomeWithdrawalRecord>,
    private val scene: BalanceDetailScene,
) : Function1<LazyListScope, Unit> {
        override fun invoke(lazy: LazyListScope) {
            // The + 0.dp adds nothing, so the spacer is exactly the status-bar height and the
            // first row starts below it.
            lazy.item { Spacer(modifier = Modifier.height(StatusBarHeight() + 0.dp)) }
            lazy.items(items) { record -> BalanceListItemContent(record, scene) }
        }
    }

internal class WithdrawalDetailLazyColumn(
    private val items: List<IncomeWithdrawalRecord>,
    private val scene: BalanceDetailScene,
) : Function1<LazyListScope, Unit> {
        override fun invoke(lazy: LazyListScope) {
            lazy.item { Spacer(modifier = Modifier.height(StatusBarHeight() + 0.dp)) }
            lazy.items(items) { record -> PaymentChannelListItemContent(record, scene) }
        }
    }
