/*
 * A routed scene that shows guild billing data. At the top are a cumulative total, the bill's
 * avatar, nickname and ID, and a total for today, this week or this month; below them is a paged
 * list that can be refreshed and extended. The association id is read from the scene arguments and
 * passed into every refresh and load-more call on StreamListViewModel. A three-page pager selects
 * the period, each page change triggers a refresh, and the UI redraws from the view model's state
 * flow. The period type sent to the view model is derived from the page index.
 */
package com.bradetor.lantaren.mine.guild

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import guild.ui.StreamListViewModel
import refresh.RefreshList
import theme.secondaryTextColor
import util.formatNumber
import viewmodel.sceneViewModels
import widget.NetworkImage
import widget.TitleBar

/**
 * 公会数据
 */
@Router(path = "mine/guildData")
class GuildData : ComposeScene() {
    /**
     * This view model is scoped to the scene and holds the bill header and the list items. The
     * header, the list callbacks and GuildBillPage all share this one instance.
     */
    private val guildViewModel: StreamListViewModel by sceneViewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This is null when the argument is absent, and the null is forwarded as-is to the view
        // model rather than rejected.
        val associationId = args?.getString("associationId")
        setContent {
            GuildContent(associationId)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun GuildContent(associationId: String?) {
        val uiState by guildViewModel.state.collectAsState()
        // The page count is fixed at 3, matching the three tabs and the three period types below.
        val pagerState = rememberPagerState { 3 }
        val tabs = remember { listOf("今日流水", "本周流水", "本月流水") }
        // Reading currentPage here makes this composable recompose on page changes, so type is
        // recomputed each time.
        val currentPage = pagerState.currentPage
        // 页码 0/1/2 对应流水类型 1/2/3
        val type = when (currentPage) {
            // For example, page 1 yields type 2; any index other than 1 or 2, including 0, falls
            // back to 1.
            1 -> 2
            2 -> 3
            else -> 1
        }
        // Keyed on the page, so this runs on first composition and again whenever the current page
        // changes; the block started for the previous key is cancelled.
        LaunchedEffect(pagerState.currentPage) {
            // Passes both the raw page index and the derived type; on the month tab this becomes
            // refresh(associationId, 2, 3).
            guildViewModel.refresh(associationId, currentPage, type)
        }
        // A vertical gradient from light blue to white sits behind the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color(0xFFDAECFE), Color(0xFFFFFFFF))))
        ) {
            Column {
                // The back action finishes the scene, and the trailing content lambda is empty.
                TitleBar("公会数据", { finish() }, Color.White) {}
                Box(modifier = Modifier.fillMaxWidth()) {
                    Column {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column(modifier = Modifier.padding(start = 34.dp, top = 33.dp)) {
                                Box {
                                    Image(painterResource(R.drawable.guild_total), null)
                                    Text(
                                        "总累计",
                                        modifier = Modifier
                                            .align(Alignment.TopCenter)
                                            .padding(top = 10.dp),
                                        style = MaterialTheme.typography.titleMedium.copy(color = Color.DarkGray)
                                    )
                                }
                                Spacer(modifier = Modifier.height(12.dp))
                                // Shows an empty string until both bill and total are non-null,
                                // rather than a placeholder zero.
                                Text(
                                    uiState.bill?.total?.toString() ?: "",
                                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 32.sp)
                                )
                            }
                            // Aligned to the top-right of the header Box, so it overlaps the
                            // padded column rather than sitting beside it.
                            Image(
                                painterResource(R.drawable.guild_icon),
                                null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 23.dp, end = 17.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The background image fills the width at its own aspect ratio, and the
                        // Row below is overlaid along its bottom edge.
                        Box {
                            Image(
                                painterResource(R.drawable.guild_data_bg),
                                null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 14.dp)
                                    .align(Alignment.BottomStart),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(32.dp))
                                Box {
                                    // The avatar may be null, and NetworkImage receives it
                                    // unchanged.
                                    NetworkImage(
                                        uiState.bill?.avatar,
                                        Modifier
                                            .size(76.dp)
                                            .clip(CircleShape)
                                    )
                                }
                                Spacer(modifier = Modifier.width(14.dp))
                                Column {
                                    Text(
                                        uiState.bill?.nickname ?: "",
                                        style = MaterialTheme.typography.headlineSmall.copy(fontSize = 18.sp)
                                    )
                                    Spacer(modifier = Modifier.height(13.dp))
                                    Row(
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A non-null prettyId wins over userId; with neither
                                        // present, the text is just "ID:".
                                        Text(
                                            "ID:" + (uiState.bill?.prettyId ?: uiState.bill?.userId ?: ""),
                                            style = MaterialTheme.typography.displayMedium.copy(color = secondaryTextColor)
                                        )
                                        // The label uses the same page index as type, so page 1
                                        // shows 本周 alongside type 2; the else branch cannot be
                                        // reached while the pager has three pages.
                                        val period = when (pagerState.currentPage) {
                                            0 -> "今日"
                                            1 -> "本周"
                                            2 -> "本月"
                                            else -> ""
                                        }
                                        // A null amount shows a plain "0", while a present amount
                                        // goes through formatNumber.
                                        val amount = uiState.bill?.amount?.let { formatNumber(it) } ?: "0"
                                        Text(
                                            period + "总流水:" + amount,
                                            modifier = Modifier.padding(end = 52.dp),
                                            style = MaterialTheme.typography.displayMedium.copy(color = Color(0xFF5EAEFF))
                                        )
                                    }
                                }
                            }
                        }
                        // Pull-to-refresh and load-more both reuse the current page index and
                        // derived type, so list requests match the selected period just as the
                        // LaunchedEffect refresh does.
                        RefreshList(
                            Modifier
                                .fillMaxSize()
                                .background(Color(0xFFF6F7F9)),
                            items = uiState.items,
                            onRefresh = {
                                guildViewModel.refresh(associationId, pagerState.currentPage, type)
                            },
                            onLoadMore = {
                                guildViewModel.loadMore(associationId, pagerState.currentPage, type)
                            }
                        ) {
                            // Item rendering is delegated to GuildBillPage, which gets the same
                            // pager state, tabs, type and view model instance that drive the
                            // header above.
                            GuildBillPage(pagerState, tabs, uiState, associationId, type, guildViewModel)
                        }
                    }
                }
            }
        }
    }
}
