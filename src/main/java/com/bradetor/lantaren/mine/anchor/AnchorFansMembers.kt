package com.bradetor.lantaren.mine.anchor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.UiEvent
import app.earnings.AnchorFansState
import app.earnings.AnchorFansViewModel
import app.earnings.ClickAttentionEvent
import app.earnings.LoadMoreEvent
import app.earnings.PullRefreshUserEvent
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.Club
import com.bradetor.lantaren.library.base.setContent as setComposeContent

// What AnchorFansScene (粉丝团, mine/anchorFans) calls, under the names it calls.

/** setContent { ... } for the anchor pages (the composable wrapped as ComposeScene holds it). */
fun ComposeScene.setContent(content: @Composable () -> Unit) = setComposeContent(content)

/** Sends event, dropping a repeat within millis (BaseViewModel.dispatchThrottled). */
fun AnchorFansViewModel.sendEvent(event: UiEvent, millis: Long) = dispatchThrottled(event, millis)

/** Loads the fans club of the anchor userId again from page 1 (nothing without an anchor). */
fun AnchorFansViewModel.refresh(userId: String?) = userId?.let { dispatch(PullRefreshUserEvent(it)) }

/** Loads the club's next page. */
fun AnchorFansViewModel.loadMore(userId: String?) = userId?.let { dispatch(LoadMoreEvent(it)) }

/** A fan's avatar, its avatar frame, and whether the anchor follows the fan (1). */
val Club.avatar: String? get() = profileUrl

/**
 * These are the same server fields as AnchorCenter's avatar and frame, renamed for the fans page.
 */
val Club.headFrame: String? get() = headImageUrl

val Club.followStatus: Int? get() = attention

/** The club's fans, each with 关注 / 已关注 (ClickAttentionEvent follows one back). */
@Composable
fun AnchorFansScene.RoomSection(state: AnchorFansState, viewModel: AnchorFansViewModel, userId: String?) {
    // Entries that are not Club are dropped, so the state's list may be loosely typed.
    val fans = state.list.filterIsInstance<Club>()
    Column {
        // The empty text waits until no refresh is running, so it does not flash while the first
        // page loads.
        if (fans.isEmpty() && !state.refreshing) Text("暂无粉丝", Modifier.padding(24.dp), color = Color.Gray)
        // Taps go through plain dispatch, with no throttling. sendEvent is the throttled path.
        fans.forEach { fan -> ClubItem(fan) { viewModel.dispatch(ClickAttentionEvent(fan)) } }
    }
}
