/*
 * Replays one stored oh.v_2.t call with the caller's composer, passing changedFlags with the
 * lowest bit set instead of the changed argument.
 */
package app.json2

class TabLabelRenderer(
    private val selectedTabIndex: Int,
    private val title: String,
    private val size: Float,
    private val onTabClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        oh.v_2.t(selectedTabIndex, title, size, onTabClick, composer, ua.a_2.Z0(changedFlags or 1), defaultFlags)
    }
}
