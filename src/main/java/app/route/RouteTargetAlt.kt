package app.route

import app.wallet.ui.BalanceDetailState
import app.wallet.ui.BalancePageSource
import app.wallet.ui.DiamondDetailState
import app.wallet.ui.DiamondPageSource
import app.wallet.ui.GuildRecordState
import app.wallet.ui.RecordPageLoader

/**
 * The record pagers' merged reducer for a page that arrived (pager, refresh, the page's rows): the
 * pager's tab list is replaced by the rows on a refresh, else the rows are added after it; refreshing
 * ends. kind 12: DiamondPageSource (type 0 spending, else recharges); 13 RecordPageLoader (type 0 guild income,
 * else its withdrawals); 11 is BalancePageSource's.
 */
class RouteTargetAlt(
    private val pager: Any?,
    private val refresh: Boolean,
    private val rows: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds a new list, so the old state's list is never mutated. With old [a, b] and rows [c], a
     * refresh gives [c], otherwise [a, b, c].
     */
    private fun merged(old: List<*>): ArrayList<Any?> = ArrayList<Any?>(if (refresh) emptyList() else old).apply { addAll(rows) }

    /**
     * Each branch sets refreshing to false and replaces the list that matches the pager's type. An
     * unknown kind throws instead of passing the state through.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        12 -> {
            val s = state as DiamondDetailState
            if ((pager as DiamondPageSource).pageType == 0) DiamondDetailState.copy(s, false, merged(s.consumptionRecords), null, 4)
            else DiamondDetailState.copy(s, false, null, merged(s.rechargeRecords), 2)
        }
        11 -> {
            val s = state as BalanceDetailState
            if ((pager as BalancePageSource).pageType == 0) BalanceDetailState.copy(s, false, merged(s.earningRecords), null, 4)
            else BalanceDetailState.copy(s, false, null, merged(s.withdrawalRecords), 2)
        }
        13 -> {
            val s = state as GuildRecordState
            if ((pager as RecordPageLoader).type == 0) GuildRecordState.copy(s, false, merged(s.inRecord), null, 4)
            else GuildRecordState.copy(s, false, null, merged(s.outRecord), 2)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
