/*
 * Shows a paged post feed with a tab per feed tab, pull-to-refresh and load-more, plus a button
 * that opens the post editor. FeedViewModel's uiState drives the tabs, the pager and the refresh
 * flag, and its events produce toasts. User actions reach the view model or the navigator through
 * one remembered set of callbacks. The top bar and the pager share a single PagerState, so a tab
 * tap scrolls the pager and a swipe moves the indicator. The current page index is passed with
 * each refresh, load-more, follow and delete call.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.bradetor.lantaren.library.base.ComposeChildScene
import com.bradetor.lantaren.library.base.setContent
import app.core.Cancelable
import app.core.Navigator
import extensions.collectEvents
import app.core.currentNavigator
import extensions.showToast
import kotlinx.coroutines.launch
import postlist.AttentionSuccess
import postlist.PostCallbacks as Callbacks
import app.post.FeedViewModel
import app.post.NoOp
import postlist.PostListPage
import postlist.PraiseSuccess
import app.post.TabState
import refresh.RefreshLayout
import tab.TabIndicator
import tab.TabRowLayout
import viewmodel.ViewModelHelper
import androidx.compose.ui.graphics.Brush
import app.room.data.YoungModeController

@Router(path = "post/list")
class PostListScene : ComposeChildScene(), Cancelable {

    /**
     * Scoped to the activity's viewModelStore, so every scene in that activity that asks for
     * YoungModeController this way gets the same instance.
     */
    private val sendViewModel: YoungModeController by ViewModelHelper.createViewModelLazy(
        this,
        YoungModeController::class
    ) { requireActivity().viewModelStore }

    /**
     * The producer returns the scene itself, so this FeedViewModel belongs to this scene's own
     * viewModelStore and is not shared at activity level the way sendViewModel is.
     */
    val postListViewModel: FeedViewModel by run {
        val ownerProducer = { this }
        ViewModelHelper.createViewModelLazy(this, FeedViewModel::class) { ownerProducer().viewModelStore }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events are collected before setContent. Only PraiseSuccess and AttentionSuccess show a
        // toast, and any other event is ignored.
        collectEvents(postListViewModel.events) {
            when (it) {
                is PraiseSuccess -> showToast("点赞成功")
                is AttentionSuccess -> {
                    // A status of 1 selects the first toast message, and any other status selects
                    // the second.
                    val isFollow = it.status == 1
                    showToast(if (isFollow) "关注成功" else "取消关注")
                }
            }
        }
        setContent { PostListContent() }
    }

    /**
     * Part of Cancelable: it sends NoOp to the view model along with the 500L argument.
     */
    override fun cancel() {
        postListViewModel.dispatch(NoOp, 500L)
    }

    @Composable
    fun TopBar(
        pagerState: PagerState,
        uiState: TabState,
        onSendClick: () -> Unit
    ) {
        // The tab row fills the box and the send button is drawn over its right end, centred
        // vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
        ) {
            PostTabRow(
                state = pagerState,
                tabs = uiState.tabs.map { it.title }
            )
            // The clip is applied before the background, so the gradient gets the rounded corners.
            // The click area covers the whole rounded pill.
            Row(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFF5974FF),
                                Color(0xFFC34CFC)
                            )
                        )
                    )
                    .height(22.dp)
                    .clickable { onSendClick.invoke() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.post_item_iv_send),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp)
                )
                Text(
                    text = "发动态",
                    modifier = Modifier.padding(start = 2.dp, end = 4.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp)
                )
                Spacer(Modifier.width(2.dp))
            }
        }
    }

    @Composable
    fun PostListContent(navigator: Navigator = currentNavigator()) {
        val uiState by postListViewModel.uiState.collectAsState()
        // The page count is read through a lambda, so the pager follows changes in the tab list
        // without being recreated.
        val pagerState = rememberPagerState(pageCount = { uiState.tabs.size })
        val scope = rememberCoroutineScope()
        val firstListState = rememberLazyListState()
        val secondListState = rememberLazyListState()

        // Bring the pager and both lists back to the top
        LaunchedEffect(uiState.scrollToTopKey) {
            // The two list scrolls run in their own coroutines at the same time, while the pager
            // scroll suspends inside the effect. These coroutines come from
            // rememberCoroutineScope, so a new key does not cancel them.
            scope.launch { firstListState.scrollToItem(0) }
            scope.launch { secondListState.scrollToItem(0) }
            pagerState.scrollToPage(0)
        }

        // This runs on the first composition and again on every page change. It passes the tab
        // list as it was when the effect started.
        LaunchedEffect(pagerState.currentPage) {
            postListViewModel.onPageChanged(pagerState.currentPage, uiState.tabs)
        }

        // The callbacks are built only once, since remember has no keys. Reading
        // pagerState.currentPage inside the lambdas still gives the page at the time of the tap.
        // Navigator is captured from the first composition.
        val callbacks = remember {
            Callbacks(
                { post -> navigator.openPostDetail(post) },
                { post -> navigator.checkLogin(this) { postListViewModel.praise(post) } },
                { post -> postListViewModel.follow(post, pagerState.currentPage) },
                { post -> navigator.openComments(post) },
                { images -> navigator.openImagePreview(images) },
                { post -> postListViewModel.delete(post, pagerState.currentPage) },
                { user -> navigator.openUserProfile(user) },
                { post -> navigator.checkLogin(this) { postListViewModel.share(post) } },
                { topic -> navigator.openTopic(topic) }
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.bg_mall),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Refresh and load-more both act on the page shown when the gesture fires. The
            // refreshing flag comes back from uiState.
            RefreshLayout(
                modifier = Modifier.fillMaxSize(),
                refreshing = uiState.refreshing,
                onRefresh = { postListViewModel.refresh(pagerState.currentPage) },
                onLoadMore = { postListViewModel.loadMore(pagerState.currentPage) }
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    TopBar(
                        pagerState = pagerState,
                        uiState = uiState,
                        onSendClick = { sendViewModel.openPostEditor(this@PostListScene) }
                    )
                    // Page 0 keeps its own scroll state and every other page uses secondListState.
                    // With three tabs, for example, pages 1 and 2 share one scroll position.
                    HorizontalPager(state = pagerState) { page ->
                        PostListPage(
                            tab = uiState.tabs[page],
                            listState = if (page == 0) firstListState else secondListState,
                            callbacks = callbacks
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun PostTabRow(
        state: PagerState,
        tabs: List<String>
    ) {
        val scope = rememberCoroutineScope()
        val indicatorShape = RoundedCornerShape(4.dp)
        TabRowLayout(
            selectedTabIndex = state.currentPage,
            containerColor = Color.Transparent,
            edgePadding = 20.dp,
            indicator = { tabPositions ->
                TabIndicator(tabPositions[state.currentPage], indicatorShape)
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = state.currentPage == index,
                        onClick = { scope.launch { state.animateScrollToPage(index) } },
                        text = { Text(text = title) }
                    )
                }
            }
        )
    }
}
