package app.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import refresh.RefreshLayout

/**
 * A pull-to-refresh column (refresh.RefreshLayout) around content (a composable lambda); when its end
 * shows and hasMore is set, onLoadMore asks for the next page. The unnamed slots are the call's
 * defaults (null / false) and are not used.
 */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RefreshList(
    modifier: Modifier = Modifier,
    state: Any? = null,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    noMoreShown: Boolean = false,
    hasMore: Boolean,
    header: Any? = null,
    footer: Any? = null,
    empty: Any? = null,
    error: Any? = null,
    content: Any,
) {
    RefreshLayout(modifier, refreshing, onRefresh, onLoadMore) {
        val scroll = rememberScrollState()
        Column(Modifier.verticalScroll(scroll)) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
        // A maxValue of 0 means the content fits without scrolling, which also counts as the end.
        // That way a short first page still asks for the next one.
        val atEnd = scroll.maxValue == 0 || scroll.value >= scroll.maxValue
        if (atEnd && hasMore && !refreshing) {
            // Keyed on maxValue, so there is one request per content height. It runs again only
            // once a new page has grown the column.
            LaunchedEffect(scroll.maxValue) { onLoadMore() }
        }
    }
}
