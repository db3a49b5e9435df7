package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import refresh.RefreshLazyList

/** A pull-to-refresh list of items that asks for the next page at its end (RefreshLazyList). */
@Composable
fun <T> PagingList(
    modifier: Modifier,
    items: List<T>,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    row: @Composable (T) -> Unit,
) = RefreshLazyList(modifier, items, false, onRefresh, onLoadMore, row)
