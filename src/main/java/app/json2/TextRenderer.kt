/*
 * Replays one stored oh.v_2.e call, forwarding text, selection, enabled state, color and onClick
 * unchanged, with changedFlags (lowest bit set) in place of changed.
 */
package app.json2

class TextRenderer(
    private val text: String,
    private val modifier: u0.m_2,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        oh.v_2.e(text, modifier, selected, enabled, color, onClick, composer, ua.a_2.Z0(changedFlags or 1), defaultFlags)
    }
}
