/*
 * Re-invokes either the poor panel (kind 0) or the rank view (other kinds) for a game type and
 * view model. It passes the captured changed value with bit 1 set through ua.a_2.Z0.
 */
package cardgame

import cardviews.CardViews
import kotlin.jvm.internal.Lambda
import poorpanel.PoorPanel

class GameBoardContent(
    val type: GameType,
    val viewModel: CardGameViewModel,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun compose(composer: j0.j_2, flags: Int) {
        when (kind) {
            // changed or 1 sets the lowest bit. For example, 4 becomes 5 before Z0.
            0 -> PoorPanel.PoorContent(type, viewModel, composer, ua.a_2.Z0(changed or 1))
            else -> CardViews.RankContent(type, viewModel, composer, ua.a_2.Z0(changed or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as j0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
