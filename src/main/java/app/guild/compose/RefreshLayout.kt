package app.guild.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** refresh.RefreshLayout that stops asking for more once noMore is set. */
@Composable
fun RefreshLayout(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    noMore: Boolean,
    content: @Composable () -> Unit
) = refresh.RefreshLayout(modifier, refreshing, onRefresh, { if (!noMore) onLoadMore() }, content)
