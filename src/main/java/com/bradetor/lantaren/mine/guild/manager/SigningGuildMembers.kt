package com.bradetor.lantaren.mine.guild.manager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.pager.AssociationLoadMore
import app.ui.pager.AssociationPullRefresh
import app.ui.pager.ClickEvent
import app.ui.pager.SigningGuildState
import app.ui.pager.SigningGuildViewModel
import app.ui.pager.tab
import com.bradetor.lantaren.library.entities.Apply

// What SigningGuildScene reads of its view model (SigningGuildViewModel, state SigningGuildState:
// untyped here) and sends to it. Tabs: 0 applications, 1 members.

val Any?.isRefreshing: Boolean get() = (this as SigningGuildState).refreshing

/**
 * The applications are tab 0 of the state. Members are tab 1.
 */
val Any?.applyList: List<Apply> get() = (this as SigningGuildState).tab(0)

/** The tab's first page again. */
fun SigningGuildViewModel.refresh(associationId: String?, page: Int) = onEvent(AssociationPullRefresh(page, associationId))

/** The members tab's first page. */
fun SigningGuildViewModel.loadMemberList(associationId: String?, page: Int) = onEvent(AssociationPullRefresh(1, associationId))

/**
 * The page is passed as given, so the caller works out the next page number.
 */
fun SigningGuildViewModel.loadMore(associationId: String?, page: Int) = onEvent(AssociationLoadMore(page, associationId))

/** 通过 (approve, type 2) or not (reject, type 1) the application. */
fun SigningGuildViewModel.handleApplyDecision(associationId: String?, apply: Apply, approve: Boolean) =
    onEvent(ClickEvent(associationId ?: apply.associationId, apply.account, if (approve) 2 else 1))

/**
 * Always a rejection (type 1), using the application's own guild id. handleApplyDecision prefers
 * the guild id it is given.
 */
fun SigningGuildViewModel.refuseApply(apply: Apply) = onEvent(ClickEvent(apply.associationId, apply.account, 1))

val Apply.avatar: String? get() = avatarUrl

val Apply.avatarFrame: String? get() = avatarFrameUrl

/**
 * The applicant's account serves as the user id.
 */
val Apply.userId: String? get() = account

val Apply.applyTime: String? get() = createTime

/** The pull-to-refresh page (refresh.RefreshLayout) under the parameter names this scene passes. */
@Composable
fun RefreshLayout(modifier: Modifier = Modifier, isRefreshing: Boolean, onRefresh: () -> Unit, onLoadMore: () -> Unit, content: @Composable () -> Unit) =
    refresh.RefreshLayout(modifier, isRefreshing, onRefresh, onLoadMore, content)
