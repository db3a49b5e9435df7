package app.wallet.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import com.bradetor.lantaren.wallet.account.BalanceDetailScene

// BalanceDetailScene's parts under the names the wallet's Kotlin contents call.

/** A withdrawal's status (its row's colours and badge). */
typealias WithdrawalStatus = WithdrawStatus

/** The screen (BalanceDetailScene.balanceDetailScreen with its view model and navigator from the composition). */
@Composable
fun BalanceDetailScene.DiamondSection() = BalanceDetailScene.balanceDetailScreen(this, null, null, currentComposer, 0, 7)

/** An income record's row (BalanceDetailScene.rewardRecordItem). */
@Composable
fun BalanceDetailScene.IncomeRecordItem(record: com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord) =
    BalanceDetailScene.rewardRecordItem(this, record, currentComposer, 0)

/** A withdrawal record's row (BalanceDetailScene.withdrawalRecordItem, its navigator from the composition). */
@Composable
fun BalanceDetailScene.WithdrawalRecordItem(state: WithdrawStatus, record: com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord) =
    BalanceDetailScene.withdrawalRecordItem(this, state, record, null, currentComposer, 0, 4)

/** The status bar's height. */
@Composable
fun StatusBarHeight(): Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

/** The page shown. */
fun PagerState.j(): Int = currentPage
