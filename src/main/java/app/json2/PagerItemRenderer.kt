/*
 * Replays one stored oh.v_2.q call with the caller's composer, passing the stored changedFlags
 * with the lowest bit forced on instead of the changed argument.
 */
package app.json2

class PagerItemRenderer(
    private val modifier: u0.m_2,
    private val itemCount: Int,
    private val spacing: Float,
    private val size: Float,
    private val content: (j0.j_2, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        oh.v_2.q(modifier, itemCount, spacing, size, content, composer, ua.a_2.Z0(changedFlags or 1), defaultFlags)
    }
}
