/*
 * Runs as one placement pass. Placing the tabs fills tabPositions, which the indicator lambda then
 * reads, so the order of the steps matters. The scroll check relies on
 * indicatorState.lastSelected, which survives between passes.
 */
package app.json2

/**
 * Places the measured tabs, the divider and the indicator, then scrolls the row so that the
 * selected tab is centered.
 */
class TabIndicatorLayout(
    private val horizontalPadding: Int,
    private val tabPlaceables: List<m1.x0_2>,
    private val measureScope: m1.h1_2,
    private val divider: (j0.j_2, Int) -> Unit,
    private val indicatorState: TabScrollState,
    private val selectedIndex: Int,
    private val constraints: Long,
    private val layoutWidth: Int,
    private val layoutHeight: Int,
    private val indicator: (List<TabPosition>, j0.j_2, Int) -> Unit,
    private val changedFlags: Int,
) : (m1.w0_2) -> Unit {
    override fun invoke(placementScope: m1.w0_2) {
        // Place the tabs side by side and remember each tab's start position and width
        val tabPositions = ArrayList<TabPosition>()
        // Tabs start after the edge padding and sit back to back. With padding 16 and widths 100
        // and 80, they land at x 16 and x 116.
        var left = horizontalPadding
        for (placeable in tabPlaceables) {
            m1.w0_2.d(placementScope, placeable, left, 0)
            tabPositions.add(TabPosition(measureScope.K(left), measureScope.K(placeable.a)))
            left += placeable.a
        }

        for (measurable in measureScope.U(TabSlot.Divider, divider)) {
            // Both width arguments equal layoutWidth, so the divider spans the whole row. It is
            // placed at y = layoutHeight - placeable.b, for example 48 - 1 = 47.
            val placeable = measurable.s(g2.a_2.b(constraints, layoutWidth, layoutWidth, 0, 0, 8))
            m1.w0_2.d(placementScope, placeable, 0, layoutHeight - placeable.b)
        }

        val indicatorContent = ga.e_2.H(
            -1381828195,
            androidx.compose.material3.e1_2(indicator, tabPositions, changedFlags, 1),
            true,
        )
        for (measurable in measureScope.U(TabSlot.Indicator, indicatorContent)) {
            m1.w0_2.d(
                placementScope,
                measurable.s(com.google.android.gms.internal.cast.t0_2.l(layoutWidth, layoutHeight)),
                0,
                0,
            )
        }

        val target = selectedIndex

        // Scrolling is considered only when the selection differs from the recorded one, so later
        // layouts with the same index leave the scroll alone.
        if (indicatorState.lastSelected != target) {
            indicatorState.lastSelected = target
            val selected = ug.p_2.V2(target, tabPositions)
            if (selected != null) {
                val last = ug.p_2.Z2(tabPositions)
                val totalWidth = measureScope.j0(last.left + last.width) + horizontalPadding
                val scrollState = indicatorState.scrollState
                val visibleWidth = totalWidth - scrollState.d.c()
                // Scroll to selected tab (centered)
                val centeredOffset = measureScope.j0(selected.left) - (visibleWidth / 2 - measureScope.j0(selected.width) / 2)
                // Example: totalWidth 1000 and scrollState.d.c() of 600 give visibleWidth 400. A
                // selected tab at 300 px that is 100 px wide yields 300 - (200 - 50) = 150, and
                // maxOffset is 600.
                val maxOffset = totalWidth - visibleWidth
                // A negative maxOffset is replaced by 0 as the upper bound passed alongside
                // centeredOffset and 0.
                val scrollTarget = e0.f1_2.j0(centeredOffset, 0, if (maxOffset < 0) 0 else maxOffset)
                // A coroutine is launched on indicatorState.scope only when scrollState.g()
                // differs from the target; TabScrollCoroutine then scrolls by the difference.
                if (scrollState.g() != scrollTarget) {
                    g.a_2.n0(indicatorState.scope, null, 0, TabScrollCoroutine(indicatorState, scrollTarget), 3)
                }
            }
        }
    }
}
