package com.bradetor.lantaren.mine.anchor

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.earnings.LoadMoreTabEvent
import app.earnings.PullRefreshTabEvent
import app.earnings.WealthRankState
import app.earnings.WealthRankViewModel
import com.bradetor.lantaren.library.entities.AnchorCenter

// What WealthRankScene reads of its view model (WealthRankViewModel, state WealthRankState:
// untyped here) and sends to it. Tabs 0, 1, 2 are the day, week and month ranking (type "1", "3", "2").

val Any?.isRefreshing: Boolean get() = (this as WealthRankState).refreshing

/**
 * Always false, so this page never shows a load-more indicator.
 */
val Any?.isLoadingMore: Boolean get() = false

/**
 * The types do not follow tab order: week (tab 1) sends "3", and month (tab 2) sends "2". Any page
 * past 2 is treated as month.
 */
private fun type(page: Int) = when (page) { 0 -> "1"; 1 -> "3"; else -> "2" }

/** The tab's first page again (nothing without the anchor). */
fun WealthRankViewModel.refresh(page: Int, userId: String?) {
    userId?.let { onEvent(PullRefreshTabEvent(page, it, type(page))) }
}

fun WealthRankViewModel.loadMore(page: Int, userId: String?) {
    // Uses the same tab-to-type mapping as refresh. Nothing is sent without a userId.
    userId?.let { onEvent(LoadMoreTabEvent(page, it, type(page))) }
}

val AnchorCenter.avatar: String? get() = profileUrl

val AnchorCenter.avatarFrame: String? get() = headImageUrl

/**
 * Returns the scheme's primary colour under the short name the page calls.
 */
fun ColorScheme.f(): Color = primary

/** A title bar (widget.TitleBar) under the parameter names this page passes. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, backgroundColor: Color, end: @Composable () -> Unit) =
    widget.TitleBar(title, onBack, backgroundColor, end)

/** The pull-to-refresh page (refresh.RefreshLayout) with the load-more flag this page passes. */
@Composable
fun RefreshLayout(modifier: Modifier = Modifier, refreshing: Boolean, onRefresh: () -> Unit, onLoadMore: () -> Unit, loadingMore: Boolean, content: @Composable () -> Unit) =
    refresh.RefreshLayout(modifier, refreshing, onRefresh, onLoadMore, content)
