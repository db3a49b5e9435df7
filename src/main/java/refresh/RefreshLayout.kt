package refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier

/** The load-more action of the nearest RefreshLayout (lists call it when their end shows). */
val LocalLoadMore = compositionLocalOf<() -> Unit> { {} }

/** Pull-to-refresh around content; content's lists ask for more through LocalLoadMore. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshLayout(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    content: @Composable () -> Unit
) {
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = modifier) {
        // The innermost RefreshLayout's onLoadMore wins for the lists inside it. Outside any
        // RefreshLayout, LocalLoadMore does nothing.
        CompositionLocalProvider(LocalLoadMore provides onLoadMore) { content() }
    }
}
