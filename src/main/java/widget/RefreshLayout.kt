package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** refresh.RefreshLayout with an optional load-more (null: the list has no more pages to ask for). */
@Composable
fun RefreshLayout(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: (() -> Unit)?,
    refreshEnabled: Boolean,
    content: @Composable () -> Unit
) = refresh.RefreshLayout(modifier, refreshing, if (refreshEnabled) onRefresh else ({}), onLoadMore ?: {}, content)
