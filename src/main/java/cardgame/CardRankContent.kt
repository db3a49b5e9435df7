/*
 * Produces the ranking dialog through three levels of the same class. Kind 2 or higher opens
 * GameDialog, kind 1 wraps in w0_2.a using DialogColors.content, and kind 0 calls
 * CardViews.RankContent with the dialog's type and view model. Each outer level builds the next
 * one with kind reduced, so one instance at the top drives the whole tree.
 */
package cardgame

import androidx.compose.material3.w0_2
import cardviews.CardViews
import com.bradetor.lantaren.room.game.card.CardRankDialog
import dialogs.DialogColors
import dialogs.GameDialog
import kotlin.jvm.internal.Lambda

class CardRankContent(
    val dialog: CardRankDialog,
    val viewModel: CardGameViewModel,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Bits 0x1, 0x2 and 0x8 are checked together. changed = 2 matches and tries the skip, while
     * changed = 0 or 11 always draws.
     */
    fun compose(composer: j0.j_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2) {
            val impl = composer as j0.z_2
            if (impl.K()) {
                impl.h0()
                return
            }
        }
        when (kind) {
            0 -> CardViews.RankContent(dialog.type, viewModel, composer, 64)
            1 -> w0_2.a(
                null, null, z0.r_2.f, DialogColors.content, 0.0f, null,
                ga.e_2.G(composer, -1948123972, CardRankContent(dialog, viewModel, 0)), composer,
                12583296, 115
            )
            else -> GameDialog.Show(true, false, ga.e_2.G(composer, 899304929, CardRankContent(dialog, viewModel, 1)), composer, 390, 2)
        }
    }

    /**
     * invoke casts both arguments and forwards them to compose, returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as j0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
