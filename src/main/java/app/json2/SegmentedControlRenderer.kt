/*
 * Holds all arguments of one TabRowLayout.ScrollableTabRow call so it can run again with a fresh
 * composer. The index, colors, widths and the three content lambdas pass through unchanged.
 */
package app.json2

class SegmentedControlRenderer(
    private val selectedIndex: Int,
    private val modifier: u0.m_2,
    private val containerColor: Long,
    private val contentColor: Long,
    private val minTabWidth: Float,
    private val edgePadding: Float,
    private val indicator: (List<TabPosition>, j0.j_2, Int) -> Unit,
    private val divider: (j0.j_2, Int) -> Unit,
    private val tabs: (j0.j_2, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        // The changed parameter is unused; changedFlags with its lowest bit set goes through
        // ua.a_2.Z0 instead.
        TabRowLayout.ScrollableTabRow(
            selectedIndex,
            modifier,
            containerColor,
            contentColor,
            minTabWidth,
            edgePadding,
            indicator,
            divider,
            tabs,
            composer,
            ua.a_2.Z0(changedFlags or 1),
            defaultFlags,
        )
    }
}
