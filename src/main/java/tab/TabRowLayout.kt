/*
 * Provides two composables for a tab strip. TabRowLayout passes every argument straight to
 * Material3's ScrollableTabRow, and TabIndicator draws a bar that an indicator lambda can place
 * under the selected tab's TabPosition.
 */
package tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A scrollable row of tabs, left-aligned after edgePadding (Material3's ScrollableTabRow). */
@Composable
fun TabRowLayout(
    selectedTabIndex: Int,
    containerColor: Color,
    edgePadding: Dp,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit
) {
    // The row scrolls sideways when the tabs are wider than the row. edgePadding is the gap before
    // the first tab and after the last one.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = containerColor,
        edgePadding = edgePadding,
        indicator = indicator,
        divider = divider,
        tabs = tabs
    )
}

/** A short rounded bar under the selected tab. */
@Composable
fun TabIndicator(position: TabPosition, shape: Shape) {
    // tabIndicatorOffset places the box at the tab's left edge and gives it the tab's width. The
    // 16.dp side padding then makes the 4.dp bar 32.dp narrower than the tab, for example 60.dp
    // under a 92.dp tab.
    Box(
        Modifier.tabIndicatorOffset(position).padding(horizontal = 16.dp).height(4.dp)
            .background(Color(0xFF5974FF), shape)
    )
}
