/*
 * Shows an anchor's profile header above a three-page tabbed wealth ranking, reached through the
 * router path. G decodes an AnchorCenter and a user id from the scene arguments once and hands
 * both to the composable content. The pager's current page is the shared state: it selects the tab
 * and indicator, keys the reload effect, and is passed to every refresh and loadMore call on the
 * view model. The refresh and load-more indicators are read from the view model's state flow. A
 * tab click animates the pager, which changes currentPage and so starts a new refresh for that
 * page.
 */
package com.bradetor.lantaren.mine.anchor

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.earnings.WealthRankList
import app.earnings.WealthRankViewModel
import codec.Codec
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.AnchorCenter
import kotlinx.coroutines.launch
import app.core.ErrorLogger
import refresh.RefreshLayout
import theme.TextColor
import widget.AvatarFrame
import widget.NetworkImage
import widget.TitleBar
import com.bradetor.lantaren.library.base.setContent

/**
 * 主播中心 - 财富排行
 */
@Router(path = "mine/wealthRank")
class WealthRankScene : ComposeScene() {
    /**
     * Created lazily through the scene viewModels delegate, so it is first built when the
     * composable content reads it; all three pager pages share this one instance and its state.
     */
    val viewModel: WealthRankViewModel by viewModels()

    /**
     * Calls super first, then reads both arguments a single time; the content lambda captures
     * those values, so it never sees later changes to the arguments.
     */
    override fun G(bundle: Bundle?) {
        super.G(bundle)
        // The anchor info is handed over serialized in the arguments
        val center = arguments?.getString("WealthRankScene_key")?.let {
            try {
                // The string is turned back into UTF-8 bytes and decoded over its full length. A
                // missing key skips decoding and yields null, and so does a result of another type
                // through the as? cast.
                val bytes = it.toByteArray(Charsets.UTF_8)
                Codec.instance.decode(AnchorCenter::class.java, bytes, bytes.size) as? AnchorCenter
            } catch (e: Exception) {
                // A decode failure is only logged, and the screen still opens with an empty
                // header.
                ErrorLogger.log(e)
                null
            }
        }
        // May be null; it is passed unchanged to every refresh and loadMore call.
        val userId = arguments?.getString("userId")

        setContent {
            WealthRankContent(center, userId)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun WealthRankContent(center: AnchorCenter?, userId: String?) {
        val rankListState by viewModel.state.collectAsState()
        // There are three pages, matching the three tab titles built below. The indicator indexes
        // tabPositions by currentPage, so the page count and the tab list must stay the same
        // length.
        val pagerState = rememberPagerState { 3 }

        // Reload the ranking whenever another tab is selected
        LaunchedEffect(pagerState.currentPage) {
            viewModel.refresh(pagerState.currentPage, userId)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color(0xFFBDFBFF), Color(0xFFBFDFFF))))
        ) {
            Column {
                TitleBar(
                    title = "财富排行",
                    onBack = { requireNavigationScene().pop() },
                    backgroundColor = Color.Transparent
                ) {}
                Spacer(Modifier.height(52.dp))
                Row(
                    modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both images are centred and the 74 dp frame is drawn after, so over, the 60
                    // dp clipped avatar, which leaves a 7 dp band on each side for the frame.
                    Box {
                        NetworkImage(
                            url = center?.avatar,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(60.dp)
                                .clip(CircleShape)
                        )
                        AvatarFrame(
                            url = center?.avatarFrame,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(74.dp)
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    Column {
                        // A null center or nickname shows an empty name, and the ID line then
                        // shows only its prefix.
                        val userName = center?.nickname ?: ""
                        Text(
                            text = userName,
                            style = MaterialTheme.typography.bodyMedium.copy(color = TextColor)
                        )
                        Spacer(Modifier.height(6.dp))
                        val account = center?.userAccount ?: ""
                        Text(
                            text = "ID:$account",
                            style = MaterialTheme.typography.bodySmall.copy(color = TextColor)
                        )
                    }
                }
                // Padding comes before background, so the white rounded card is inset 16 dp at the
                // sides and stops 44 dp above the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 44.dp)
                        .background(Color.White, RoundedCornerShape(10.dp))
                ) {
                    Spacer(Modifier.height(13.dp))

                    val tabs = listOf("日榜", "周榜", "月榜")

                    renderTabs(
                        state = pagerState,
                        tabs = tabs,
                        modifier = Modifier.padding(horizontal = 30.dp),
                        selectedColor = TextColor,
                        unselectedColor = Color(0xFF555555)
                    )

                    // Pull-to-refresh and load-more both act on the page currently shown. The
                    // spinners come from the single view model state rather than from any one
                    // page.
                    RefreshLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        refreshing = rankListState.isRefreshing,
                        onRefresh = { viewModel.refresh(pagerState.currentPage, userId) },
                        onLoadMore = { viewModel.loadMore(pagerState.currentPage, userId) },
                        loadingMore = rankListState.isLoadingMore
                    ) {
                        // Every page gets the same rankListState and differs only by its page
                        // index; how a page uses that index is decided inside WealthRankList.
                        HorizontalPager(state = pagerState) { page ->
                            WealthRankList(state = rankListState, page = page)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a tab row to the pager: the selected tab and indicator follow currentPage, and a tap
     * scrolls the pager, which then fires the reload effect in WealthRankContent.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderTabs(
        state: PagerState,
        tabs: List<String>,
        modifier: Modifier = Modifier,
        indicatorWidth: Dp = 24.dp,
        selectedColor: Color = MaterialTheme.colorScheme.f(),
        unselectedColor: Color = MaterialTheme.colorScheme.f()
    ) {
        // Needed because animateScrollToPage is a suspend call and a tab's onClick is not; the
        // scope belongs to this composable.
        val scope = rememberCoroutineScope()
        val indicatorShape = RoundedCornerShape(4.dp)
        // The indicator is moved to the current tab's slot, wrapContentWidth centres it there and
        // width narrows it, giving a 24 dp bar by default in the middle of the tab. The empty
        // divider removes the row's default line.
        TabRow(
            selectedTabIndex = state.currentPage,
            modifier = modifier,
            containerColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[state.currentPage])
                        .wrapContentWidth()
                        .width(indicatorWidth)
                        .clip(indicatorShape)
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = state.currentPage == index,
                        onClick = { scope.launch { state.animateScrollToPage(index) } },
                        selectedContentColor = selectedColor,
                        unselectedContentColor = unselectedColor,
                        text = { Text(text = title) }
                    )
                }
            }
        )
    }
}
