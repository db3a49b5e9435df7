/*
 * Lays out the post list screen from top to bottom: a spacer the height of the status bar, the
 * scene's tab row, and then a horizontal pager that fills the remaining height. Each page is drawn
 * by a PostPagerContent built with its list-mode constructor, so every page shares the two list
 * scroll states, the pager state and the posts state. The tab row reads postsState.value directly,
 * so it recomposes whenever that state changes, and its publish action calls the scene's
 * openPublish.
 */
package app.post

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.bradetor.lantaren.post.list.PostListScene

class PostListScreenContent(
    val firstPager: LazyListState,
    val secondPager: LazyListState,
    val pagerState: PagerState,
    val postsState: MutableState<TabState>,
    val onClick: Callbacks,
    val scene: PostListScene
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxSize()) {
            // Leave room for the status bar above the tabs
            val statusBarHeight = remember { Dp(pxToDp(statusBarHeightPx())) }
            Spacer(modifier = Modifier.height(statusBarHeight))
            scene.renderTabs(pagerState, postsState.value, { scene.openPublish() })
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxHeight()
            ) { page ->
                PostPagerContent(firstPager, secondPager, pagerState, postsState, onClick, scene)(page)
            }
        }
    }
}
