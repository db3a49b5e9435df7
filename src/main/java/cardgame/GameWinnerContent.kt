/*
 * Redraws the winner display for a GameWinner. Kind 0 calls CardViews.WinnerStatus and any other
 * kind calls GameViews.WinnerBanner, each with changed or 1 passed through ua.a_2.Z0.
 */
package cardgame

import cardviews.CardViews
import com.bradetor.lantaren.library.entities.GameWinner
import gameviews.GameViews
import kotlin.jvm.internal.Lambda

class GameWinnerContent(
    val winner: GameWinner,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun compose(composer: j0.j_2, flags: Int) {
        when (kind) {
            // For example, changed = 6 becomes 7 before Z0.
            0 -> CardViews.WinnerStatus(winner, composer, ua.a_2.Z0(changed or 1))
            else -> GameViews.WinnerBanner(winner, composer, ua.a_2.Z0(changed or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as j0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
