package tabs

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A scrolling row of tabs (Material3's ScrollableTabRow). */
@Composable
fun TabStrip(
    selectedTabIndex: Int,
    containerColor: Color,
    edgePadding: Dp,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) = ScrollableTabRow(selectedTabIndex, containerColor = containerColor, edgePadding = edgePadding,
    indicator = indicator, divider = divider, tabs = tabs)
