/*
 * Renders a row of tabs bound to a PagerState in three styles: TabItem entries drawn by LoginTab,
 * plain titles, and titles on tighter, rounded tabs. A tab is selected when its index equals the
 * pager's current page. A click launches ScrollToPageEffect in the caller's coroutine scope to
 * jump to that page, so the selection follows the pager whether the user swipes or taps. Selected
 * and unselected colours are both primary, so the bold title or LoginTab's selected flag is the
 * only visual difference.
 */
package app.ui.pager

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PageItemsContent(
    tabs: List<TabItem>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    // Emits one Tab per entry in list order, so the tab index and the pager's page index must line
    // up.
    tabs.mapIndexed { index, tab ->
        val selected = pagerState.currentPage == index
        Tab(
            selected = selected,
            onClick = { coroutineScope.launch { ScrollToPageEffect(pagerState, index) } },
            modifier = Modifier.padding(start = 8.dp, top = 18.dp, end = 8.dp, bottom = 4.5.dp),
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.primary
        ) {
            LoginTab(tab, selected)
        }
    }
}

@Composable
fun TitleTabsContent(
    titles: List<String>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    titles.mapIndexed { index, title ->
        val selected = pagerState.currentPage == index
        Tab(
            selected = selected,
            onClick = { coroutineScope.launch { ScrollToPageEffect(pagerState, index) } },
            modifier = Modifier.padding(start = 8.dp, top = 18.dp, end = 8.dp, bottom = 4.5.dp),
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.primary
        ) {
            Text(text = title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    }
}

@Composable
fun RoundedTitleTabsContent(
    titles: List<String>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    titles.mapIndexed { index, title ->
        val selected = pagerState.currentPage == index
        // Drops the top padding the other two styles use and rounds the corners by five percent of
        // the shape's size.
        Tab(
            selected = selected,
            onClick = { coroutineScope.launch { ScrollToPageEffect(pagerState, index) } },
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 4.5.dp)
                .clip(RoundedCornerShape(5)),
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.primary
        ) {
            Text(text = title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
