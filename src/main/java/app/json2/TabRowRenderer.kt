/*
 * Keeps the pager state, tab list, callbacks and layout values for one oh.v_2.d call. It replays
 * that call with the caller's composer, passing changedFlags with the lowest bit set.
 */
package app.json2

class TabRowRenderer(
    private val pagerState: a0.f0_2,
    private val tabs: List<Any?>,
    private val onSelect: (Int) -> Unit,
    private val modifier: u0.m_2,
    private val spacing: Float,
    private val indicator: (Int, j0.j_2, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        oh.v_2.d(pagerState, tabs, onSelect, modifier, spacing, indicator, composer, ua.a_2.Z0(changedFlags or 1), defaultFlags)
    }
}
