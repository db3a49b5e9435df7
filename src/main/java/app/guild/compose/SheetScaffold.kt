package app.guild.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import refresh.RefreshLayout

/**
 * A pull-to-refresh page (RefreshLayout) around content; load more is asked for only while
 * loadFinished is false. Written plainly while SheetComposables.sheetScaffold does not compile.
 */
@Composable
fun sheetScaffold(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    loadFinished: Boolean,
    content: @Composable () -> Unit,
) = RefreshLayout(modifier, refreshing, onRefresh, { if (!loadFinished) onLoadMore() }, content)
