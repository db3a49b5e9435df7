/*
 * Builds the charge dialog's composable content as three nested layers chosen by kind. Any kind
 * other than 0 or 1 opens a ThemedDialog whose body is a kind-1 instance. Kind 1 draws a w0_2.a
 * container in AppColors.contentColor around a kind-0 instance. Kind 0 renders DiscChargeContent
 * with the dialog's amount and listener.
 */
package app.disc

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import com.bradetor.lantaren.room.game.disc.DiscChargeDialog
import ga.e_2
import kotlin.jvm.internal.Lambda
import shared.Composables
import theme.AppColors
import app.ui.dialog.ThemedDialog
import z0.r_2

class DiscChargeLambda(val info: DiscChargeDialog, val kind: Int) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed since the last composition: skip this group
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Every outer layer builds the next one with a lower kind, so the chain always ends at
        // kind 0, the only layer that reads info.
        when (kind) {
            0 -> {
                Composables.DiscChargeContent(info.amount, info.listener, null, null, p1, 0, 12)
            }

            1 -> {
                w0_2.a(
                    null,
                    null,
                    r_2.f,
                    AppColors.contentColor,
                    0.0f,
                    null,
                    e_2.G(p1, 1886531197, DiscChargeLambda(info, 0)),
                    p1,
                    12583296,
                    115,
                )
            }

            else -> {
                ThemedDialog.ThemedDialogContent(
                    true,
                    false,
                    e_2.G(p1, -173841118, DiscChargeLambda(info, 1)),
                    p1,
                    390,
                    2,
                )
            }
        }
    }
}
