/*
 * Builds the charge dialog from one class used at three nesting levels, chosen by kind. Any kind
 * other than 0 or 1 shows GameDialog around a kind 1 instance. Kind 1 calls w0_2.a with
 * DialogColors.content around a kind 0 instance. Kind 0 draws the amount selector bound to the
 * dialog's amount and change callback.
 */
package cardgame

import androidx.compose.material3.w0_2
import com.bradetor.lantaren.room.game.card.CardChargeDialog
import dialogs.DialogColors
import dialogs.GameDialog
import kotlin.jvm.internal.Lambda
import widgets.Widgets

class CardChargeContent(val dialog: CardChargeDialog, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only bits 0x1, 0x2 and 0x8 of changed are tested. For example, changed = 6 gives 6 and 0xb =
     * 2, so the skip path is tried. changed = 3 gives 3, so the content is drawn.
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
            0 -> Widgets.AmountSelector(dialog.amount, dialog.onAmountChange, null, null, composer, 0, 12)
            1 -> w0_2.a(
                null, null, z0.r_2.f, DialogColors.content, 0.0f, null,
                ga.e_2.G(composer, -1712972244, CardChargeContent(dialog, 0)), composer,
                12583296, 115
            )
            else -> GameDialog.Show(true, false, ga.e_2.G(composer, 521622737, CardChargeContent(dialog, 1)), composer, 390, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments are cast, so a non-Number second argument throws ClassCastException.
        compose(p1 as j0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
