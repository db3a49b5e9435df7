/*
 * Draws one page of a tab pager in a mode that is fixed by whichever constructor built the object.
 * List mode reads the page's posts from the shared TabState and shows either an empty placeholder
 * that can ask to load more, or a LazyColumn of the posts. Tab mode gives pages 0 and 1
 * pull-to-refresh lists driven by their own view model and UI state, and gives page 2 a plain
 * list, while higher pages draw nothing. The fields the other mode needs stay null, and every !!
 * read relies on that pairing.
 */
package app.post

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bradetor.lantaren.post.list.PostListScene

class PostPagerContent {
    /**
     * Set only by the constructors: 0 selects list mode and 1 selects tab mode, and invoke
     * branches on it.
     */
    private var index: Int = 0

    constructor(
        firstTabState: MutableState<FirstTabUiState>,
        firstTabViewModel: FirstTabViewModel,
        secondTabState: MutableState<SecondTabUiState>,
        secondTabViewModel: SecondTabViewModel,
        thirdTabState: MutableState<*>,
        thirdTabHandler: ThirdTabHandler
    ) {
        this.index = 1
        this.firstTabState = firstTabState
        this.firstTabViewModel = firstTabViewModel
        this.secondTabState = secondTabState
        this.secondTabViewModel = secondTabViewModel
        this.thirdTabState = thirdTabState
        this.thirdTabHandler = thirdTabHandler
    }

    constructor(
        loadMoreState: LazyListState,
        refreshState: LazyListState,
        pagerState: PagerState,
        postsState: State<TabState>,
        callback: Callbacks,
        scene: PostListScene
    ) {
        this.index = 0
        this.primary = loadMoreState
        this.secondary = refreshState
        this.postsState = postsState
        this.dataSource = scene
        this.pagerState = pagerState
        this.callback = callback
    }

    /**
     * These fields are filled only by the list-mode constructor and stay null in tab mode.
     */
    private var primary: LazyListState? = null
    private var secondary: LazyListState? = null
    private var dataSource: PostListScene? = null
    private var callback: Callbacks? = null
    private var pagerState: PagerState? = null
    private var postsState: State<TabState>? = null

    /**
     * These fields are filled only by the tab-mode constructor and stay null in list mode.
     */
    private var firstTabState: MutableState<FirstTabUiState>? = null
    private var firstTabViewModel: FirstTabViewModel? = null
    private var secondTabState: MutableState<SecondTabUiState>? = null
    private var secondTabViewModel: SecondTabViewModel? = null
    private var thirdTabState: MutableState<*>? = null
    private var thirdTabHandler: ThirdTabHandler? = null

    @Composable
    operator fun invoke(page: Int) {
        if(index == 0){
            // list[page] requires TabState to hold an entry for every pager page; a shorter list
            // throws here.
            val posts = postsState!!.value.list[page]
            if (posts.isEmpty()) {
                // The load request uses pagerState.currentPage rather than the page argument being
                // drawn.
                PostListEmpty(
                    onLoadMore = { dataSource!!.loadMore(pagerState!!.currentPage) }
                )
            } else {
                // Page 0 scrolls with primary and every other page with secondary, so pages 1 and
                // 2 would share one scroll position.
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    state = if (page != 0) secondary!! else primary!!
                ) {
                    postItems(posts, callback!!)
                }
            }
        }else {
            when (page) {
                0 -> {
                    val viewModel = firstTabViewModel!!
                    // refreshing and noMoreData are read from the state's value, so any change to
                    // firstTabState recomposes this layout.
                    RefreshLayout(
                        modifier = Modifier.fillMaxSize(),
                        refreshing = firstTabState!!.value.refreshing,
                        onRefresh = { viewModel.refresh() },
                        onLoadMore = { viewModel.loadMore() },
                        noMoreData = firstTabState!!.value.noMoreData
                    ) {
                        FirstTabList(firstTabState!!, viewModel)
                    }
                }
                1 -> {
                    val viewModel = secondTabViewModel!!
                    RefreshLayout(
                        modifier = Modifier.fillMaxSize(),
                        refreshing = secondTabState!!.value.refreshing,
                        onRefresh = { viewModel.refresh() },
                        onLoadMore = { viewModel.loadMore() },
                        noMoreData = secondTabState!!.value.noMoreData
                    ) {
                        SecondTabList(secondTabState!!, viewModel)
                    }
                }
                2 -> {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        thirdTabItems(thirdTabState!!, thirdTabHandler!!)
                    }
                }
            }
        }
    }
}
