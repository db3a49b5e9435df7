/*
 * Builds the rank dialog's composable content as three nested layers chosen by kind. The outer
 * layer, for any kind but 0 or 1, opens a ThemedDialog around a kind-1 instance. Kind 1 draws a
 * w0_2.a container in AppColors.contentColor around a kind-0 instance. Kind 0 renders
 * DiscRankContent for the dialog's type.
 */
package app.disc

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import com.bradetor.lantaren.room.game.disc.DiscRankDialog
import ga.e_2
import app.login.JsonUtils
import kotlin.jvm.internal.Lambda
import theme.AppColors
import app.ui.dialog.ThemedDialog
import z0.r_2

class DiscRankLambda(
    val info: DiscRankDialog,
    val dispatcher: DiscGameViewModel,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed since the last composition: skip this group
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Only kind 0 uses dispatcher; outer layers hold it just so each new inner instance can be
        // given it.
        when (kind) {
            0 -> {
                // The view model reaches the rank content from here, together with the dialog's
                // type.
                DiscRankContent(info.type, dispatcher, p1, 64)
            }

            1 -> {
                w0_2.a(
                    null,
                    null,
                    r_2.f,
                    AppColors.contentColor,
                    0.0f,
                    null,
                    e_2.G(p1, 2103048205, DiscRankLambda(info, dispatcher, 0)),
                    p1,
                    12583296,
                    115,
                )
            }

            else -> {
                ThemedDialog.ThemedDialogContent(
                    true,
                    false,
                    e_2.G(p1, 655509810, DiscRankLambda(info, dispatcher, 1)),
                    p1,
                    390,
                    2,
                )
            }
        }
    }
}
