package app.json2

/**
 * Measure policy of the scrollable tab row: measures all tabs with a minimum width and the
 * tallest intrinsic height, then lays them out with [TabIndicatorLayout].
 */
class SubcomposeTabLayout(
    private val minTabWidth: Float,
    private val edgePadding: Float,
    private val tabs: (j0.j_2, Int) -> Unit,
    private val divider: (j0.j_2, Int) -> Unit,
    private val indicatorState: TabScrollState,
    private val selectedIndex: Int,
    private val indicator: (List<TabPosition>, j0.j_2, Int) -> Unit,
    private val changedFlags: Int,
) : (m1.h1_2, g2.a_2) -> Any {
    override fun invoke(measureScope: m1.h1_2, constraints: g2.a_2): Any {
        val constraintsValue = constraints.a
        val minTabWidthPx = measureScope.j0(minTabWidth)
        val paddingPx = measureScope.j0(edgePadding)
        val tabMeasurables = measureScope.U(TabSlot.Tabs, tabs)
        var tabRowHeight = 0
        for (measurable in tabMeasurables) {
            // Row height is the tallest intrinsic height over all tabs, measured with unbounded
            // width.
            tabRowHeight = maxOf(tabRowHeight, measurable.c(Int.MAX_VALUE))
        }
        // Every tab is at least minTabWidthPx wide and exactly as tall as the row.
        val tabConstraints = g2.a_2.b(constraintsValue, minTabWidthPx, 0, tabRowHeight, 0, 10)
        // Measure all tabs to get their widths
        val tabPlaceables = ArrayList<m1.x0_2>(mh.k_2.L2(tabMeasurables))
        for (measurable in tabMeasurables) {
            tabPlaceables.add(measurable.s(tabConstraints))
        }
        // Total width including the padding on both sides
        var tabRowWidth = paddingPx * 2
        for (placeable in tabPlaceables) {
            tabRowWidth += placeable.a
        }
        val placement = TabIndicatorLayout(
            horizontalPadding = paddingPx,
            tabPlaceables = tabPlaceables,
            measureScope = measureScope,
            divider = divider,
            indicatorState = indicatorState,
            selectedIndex = selectedIndex,
            constraints = constraintsValue,
            layoutWidth = tabRowWidth,
            layoutHeight = tabRowHeight,
            indicator = indicator,
            changedFlags = changedFlags,
        )
        // The layout is as wide as all tabs, so the outer horizontal scroll can move it.
        return measureScope.X(tabRowWidth, tabRowHeight, ug.s_2.a, placement)
    }
}
