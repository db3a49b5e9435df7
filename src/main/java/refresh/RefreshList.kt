package refresh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * A pull-to-refresh list (RefreshLayout) of items; when its last row shows, onLoadMore asks for the
 * next page. RefreshList's rows get their index, RefreshLazyList's their item.
 */
@Composable
fun <T> RefreshList(
    modifier: Modifier = Modifier,
    items: List<T>,
    refreshing: Boolean = false,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    row: @Composable (Int) -> Unit,
) {
    RefreshLayout(modifier, refreshing, onRefresh, onLoadMore) {
        LazyColumn {
            itemsIndexed(items) { index, _ ->
                // What a row emits is laid out top to bottom.
                Column { row(index) }
                // An empty list has no last row, so it never asks for more by itself.
                if (index == items.lastIndex) {
                    // Keyed on items.size: one request per list length. After a page grows the
                    // list, the new last row asks again. If a page adds nothing, no further
                    // request follows.
                    LaunchedEffect(items.size) { onLoadMore() }
                }
            }
        }
    }
}

/**
 * Rows get items[index] from the same list RefreshList walks, so the index is always in range.
 */
@Composable
fun <T> RefreshLazyList(
    modifier: Modifier = Modifier,
    items: List<T>,
    refreshing: Boolean = false,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    row: @Composable (T) -> Unit,
) = RefreshList(modifier, items, refreshing, onRefresh, onLoadMore) { index -> row(items[index]) }
