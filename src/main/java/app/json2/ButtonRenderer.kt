/*
 * Captures every argument of one oh.v_2.g call and replays it when invoked with a composer; the
 * stored flags are used in place of the changed argument.
 */
package app.json2

class ButtonRenderer(
    private val text: String,
    private val modifier: u0.m_2,
    private val enabled: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val contentPadding: w.t0_2,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        oh.v_2.g(text, modifier, enabled, containerColor, contentColor, contentPadding, onClick, composer, ua.a_2.Z0(changedFlags or 1), defaultFlags)
    }
}
