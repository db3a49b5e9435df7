/*
 * Same replay shape as TextRenderer but without the enabled flag: one stored oh.v_2.f call, run
 * with the caller's composer and changedFlags with its lowest bit set.
 */
package app.json2

class TextRenderer2(
    private val text: String,
    private val modifier: u0.m_2,
    private val selected: Boolean,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        oh.v_2.f(text, modifier, selected, color, onClick, composer, ua.a_2.Z0(changedFlags or 1), defaultFlags)
    }
}
