/*
 * Shows revenue data for one guild live room: a header with the accumulated total, a room card, a
 * total for the selected period and a refreshable, paged bill list. Data flows from the screen's
 * arguments through onCreate into GuildRoomContent. The composable reads the shared view model's
 * state and turns the current pager page into a bill period. That period goes to loadBill, refresh
 * and loadMore alike. A leader check is dispatched once at creation, and its result decides
 * whether the change-owner button is shown.
 */
package com.bradetor.lantaren.mine.guild

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.viewModels
import com.bradetor.lantaren.library.entities.LiveStreamList
import core.DataCodec
import app.core.Navigator
import app.core.currentNavigator
import guild.ui.GuildRoomBillList
import guild.ui.GuildRoomViewModel
import guild.ui.IsGuildLeaderEvent
import app.core.ErrorLogger
import palette.TextGray
import refresh.RefreshLayout
import theme.ColorWhite
import theme.TitleBarColor
import theme.gradientBrush
import widget.NetworkImage
import widget.TitleBar

/**
 * The DRouter annotation registers this screen under the given path, so other screens reach it
 * through the router rather than by constructing it.
 */
@Router(path = "mine/guildRoomData")
class GuildRoomData : ComposeScene() {
    /**
     * One view model instance serves both onCreate, which dispatches the leader check, and the
     * composable, which reads state and triggers bill loads.
     */
    val viewModel: GuildRoomViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing association id is allowed: the leader check is then skipped, and the
        // change-owner action receives null.
        val associationId = arguments?.getString("associationId")
        // The room record arrives as a string and is turned into bytes (UTF-8 by Kotlin's
        // default), then decoded over its full length. The safe cast yields null if the result is
        // not a LiveStreamList.
        val stream = arguments?.getString("liveStreamList")?.let {
            try {
                val bytes = it.toByteArray()
                DataCodec.get().decode(LiveStreamList::class.java, bytes, bytes.size) as? LiveStreamList
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            }
        }
        // The decoded stream and id are captured once here, so recomposition never re-reads or
        // re-decodes the arguments.
        setContent {
            GuildRoomContent(stream = stream, associationId = associationId)
        }
        // Only dispatched when an id exists, with 0L as the throttle argument; until the view
        // model reports a leader, state.isGuildLeader keeps the change-owner button hidden.
        associationId?.let { viewModel.dispatchThrottled(IsGuildLeaderEvent(it), 0L) }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun GuildRoomContent(
        stream: LiveStreamList?, associationId: String?, navigator: Navigator = currentNavigator()
    ) {
        // Collecting the state flow recomposes this screen on every state emission, including bill
        // results, refresh state and the leader flag.
        val state by viewModel.state.collectAsState()
        // Three pages, one for each label in tabs; the page index is the single source for the
        // period shown everywhere below.
        val pagerState = rememberPagerState { 3 }
        val tabs = remember { listOf("今日流水", "本周流水", "本月流水") }
        // Reading currentPage during composition makes type recompute whenever the page changes.
        val currentPage = pagerState.currentPage
        // Bill period sent to the view model: 1 today, 2 this week, 3 this month
        val type = when (currentPage) {
            1 -> 2
            2 -> 3
            else -> 1
        }
        // Keyed on the page, so it runs once on first composition (loadBill(stream, 0, 1)) and
        // again after each page change. A change cancels the previous run and restarts, for
        // example as loadBill(stream, 2, 3) on the third page.
        LaunchedEffect(pagerState.currentPage) {
            viewModel.loadBill(stream, currentPage, type)
        }
        Box(
            Modifier
                .fillMaxSize()
                .background(gradientBrush(listOf(Color(0xFFDAECFE), Color(0xFFFFFFFF))))
        ) {
            Column {
                // The back action finishes through onBackPressed; the trailing lambda is empty, so
                // the title bar's right-side action does nothing.
                TitleBar("房间数据", { onBackPressed() }, TitleBarColor, {})
                Box(Modifier.fillMaxWidth()) {
                    Column {
                        // Header: accumulated total
                        Box(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(start = 34.dp, top = 33.dp)) {
                                Box {
                                    Image(painterResource(R.drawable.guild_total), null)
                                    Text(
                                        "总累计",
                                        Modifier
                                            .align(Alignment.TopCenter)
                                            .padding(top = 10.dp),
                                        style = MaterialTheme.typography.bodyMedium.copy(color = ColorWhite)
                                    )
                                }
                                Spacer(Modifier.height(12.dp))
                                // Shows an empty string until a bill with a total has arrived, so
                                // no placeholder number ever appears.
                                Text(
                                    state.streamBill?.totalAmount?.toString() ?: "",
                                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 32.sp)
                                )
                            }
                            Image(
                                painterResource(R.drawable.guild_icon),
                                null,
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 23.dp, end = 17.dp)
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        // Room card
                        Box {
                            // FillBounds with full width stretches the background art, and the
                            // card's height follows this image because the overlaid row and button
                            // are aligned to its bottom edges.
                            Image(
                                painterResource(R.drawable.guild_data_bg),
                                null,
                                Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillBounds
                            )
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 14.dp)
                                    .align(Alignment.BottomStart),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(Modifier.width(32.dp))
                                Box(Modifier.size(80.dp)) {
                                    NetworkImage(
                                        stream?.roomCover,
                                        Modifier
                                            .align(Alignment.Center)
                                            .size(70.dp)
                                            .clip(RoundedCornerShape(5.dp)),
                                        placeholder = R.drawable.coil_image_placeholder
                                    )
                                    // The live badge appears only when liveRoomStatus equals
                                    // exactly 1; null or any other value shows nothing.
                                    if (state.streamBill?.liveRoomStatus == 1) {
                                        Text(
                                            "直播中",
                                            Modifier
                                                .align(Alignment.BottomCenter)
                                                .clip(RoundedCornerShape(8.dp))
                                                .background(Color(0xFFFA2682))
                                                .padding(horizontal = 5.dp),
                                            color = ColorWhite,
                                            fontSize = 6.sp
                                        )
                                    }
                                }
                                Spacer(Modifier.width(14.dp))
                                Column {
                                    Text(
                                        stream?.roomName ?: "",
                                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
                                    )
                                    Spacer(Modifier.height(13.dp))
                                    // Prefer the display number, fall back to the plain room number
                                    val displayId = if (!stream?.prettyNum.isNullOrEmpty()) {
                                        stream?.prettyNum
                                    } else {
                                        stream?.liveRoomNum ?: ""
                                    }
                                    Text(
                                        "ID:$displayId",
                                        style = MaterialTheme.typography.bodySmall.copy(color = TextGray)
                                    )
                                }
                            }
                            // The button sits at the bottom-right of the card. Because clickable
                            // comes after padding and height, the touch area is the 24dp bordered
                            // box itself. Both stream and associationId may be null when passed
                            // on.
                            if (state.isGuildLeader) {
                                Box(
                                    Modifier
                                        .align(Alignment.BottomEnd)
                                        .padding(end = 34.dp, bottom = 18.dp)
                                        .height(24.dp)
                                        .clickable { navigator.toChangeRoomOwner(stream, associationId) }
                                        .border(1.dp, Color(0xFF177BE0), RoundedCornerShape(14.dp))
                                ) {
                                    Text(
                                        "修改房主",
                                        Modifier
                                            .padding(horizontal = 12.dp)
                                            .align(Alignment.Center),
                                        color = Color(0xFF177BE0),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                        }
                        // Period total
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .background(ColorWhite)
                        ) {
                            Row(
                                Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                                    .height(38.dp)
                                    .clip(RoundedCornerShape(19.dp))
                                    .background(gradientBrush(listOf(Color(0xFF92D8FF), Color(0xFFD0F7FF)))),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The label is derived from the page index directly, not from
                                // type, so the two must be kept in step if pages are reordered.
                                val period = when (pagerState.currentPage) {
                                    0 -> "今日"
                                    1 -> "本周"
                                    2 -> "本月"
                                    else -> ""
                                }
                                // Like the header total, this stays blank until the view model
                                // supplies a bill for the period.
                                val periodAmount = state.streamBill?.periodAmount?.toString() ?: ""
                                Text(
                                    period + "总流水: " + periodAmount,
                                    Modifier.padding(start = 10.dp),
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = Color(0xFF064E97),
                                        fontSize = 18.sp
                                    )
                                )
                            }
                        }
                        // Refresh and load-more pass the same page and type as the loading effect,
                        // so pull gestures always act on the period currently shown.
                        RefreshLayout(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0xFFF6F7F9)),
                            refreshState = state.refreshState,
                            onRefresh = { viewModel.refresh(stream, pagerState.currentPage, type) },
                            onLoadMore = { viewModel.loadMore(stream, pagerState.currentPage, type) }
                        ) {
                            // pagerState is handed on here and is not bound to any pager elsewhere
                            // in this screen. Whatever page it reports drives the loading effect,
                            // the period label and the refresh callbacks above.
                            GuildRoomBillList(pagerState, tabs, state, stream, viewModel, type)
                        }
                    }
                }
            }
        }
    }
}
