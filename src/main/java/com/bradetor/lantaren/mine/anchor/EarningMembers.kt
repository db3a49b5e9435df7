package com.bradetor.lantaren.mine.anchor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.earnings.EarningDetailState
import com.bradetor.lantaren.library.entities.MonthDetail
import com.bradetor.lantaren.library.entities.MonthDetailStatisticsVo
import sceneviewmodel.viewModels as sceneViewModels
import refresh.RefreshLayout

// What the earnings scenes read of their view models (untyped Java state flows here) and use.

/** A view model scoped to this scene. */
inline fun <reified VM : ViewModel> EarningDetailScene.viewModel(): Lazy<VM> = sceneViewModels<VM>()

/**
 * Same scene-scoped view-model lookup as the detail page, for the day page.
 */
inline fun <reified VM : ViewModel> EarningDayScene.viewModel(): Lazy<VM> = sceneViewModels<VM>()

/**
 * Any state other than EarningDetailState fails this cast and throws, and so does null.
 */
val Any?.monthDetail: MonthDetail? get() = (this as EarningDetailState).monthDetail

/** One month's earnings (time "yyyy-MM"): all of them gift earnings (diamonds), live earnings 0. */
class MonthIncome(val month: Int, val time: String, val diamond: Long, val gift: Long, val live: Long)

/** The month's days (monthDetailStatisticsVo, "yyyy-MM-dd") added up by month. */
@Suppress("UNCHECKED_CAST")
val MonthDetail.monthIncomeDetailList: List<MonthIncome>
    get() = (monthDetailStatisticsVo as List<MonthDetailStatisticsVo>? ?: emptyList())
        .groupBy { it.time?.take(7) ?: "" }
        .map { (month, days) ->
            val sum = days.sumOf { it.diamondSize ?: 0L }
            // A day "yyyy-03-dd" groups under "yyyy-03", which is month 3. Missing times group
            // under "", which is month 0. Months keep the order of their first day.
            MonthIncome(month.drop(5).toIntOrNull() ?: 0, month, sum, sum, 0)
        }

/** A pull-to-refresh page (RefreshLayout); load more is asked for only while isLoadMore is false. */
@Composable
fun PullRefreshlLazyContent(
    modifier: Modifier = Modifier,
    refresh: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    isLoadMore: Boolean = true,
    content: @Composable () -> Unit,
) = RefreshLayout(modifier, refresh, onRefresh, { if (!isLoadMore) onLoadMore() }, content)
