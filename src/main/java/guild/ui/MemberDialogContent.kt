/*
 * Builds a member dialog as three nested composable layers chosen by type. Type 2 shows a
 * ThemedDialog whose content is a type 1 instance, type 1 calls w0_2.a with the surface color and
 * a type 0 instance, and type 0 draws MemberDialog.dialogContent. Each inner layer is a new
 * MemberDialogContent on the same dialog, passed through composableLambda with its own fixed key.
 */
package guild.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.material3.w0_2
import com.bradetor.lantaren.mine.guild.MemberDialog
import content.ComposableLambdas
import app.ui.dialog.ThemedDialog
import graphics.ColorPalette
import app.earnings2.Composer
import runtime.ComposerImpl

class MemberDialogContent(val dialog: MemberDialog,
                          val type: Int):
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        content(p1 as Composer?, (p2 as Number).toInt())
    }

    fun content(composer: Composer?,changed: Int) {
        when (type) {
            0 -> {
                // Each layer returns early when changed and 0xB equals 2 and the composer is
                // skipping; changed 2 can skip, while changed 3 gives 3 and always runs the layer.
                if ((changed and 0xB) == 2) {
                    val group = composer as ComposerImpl
                    if (group.skipping) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                MemberDialog.dialogContent(dialog, null, composer, 0, 1)
            }
            1 -> {
                if ((changed and 0xB) == 2) {
                    val group = composer as ComposerImpl
                    if (group.skipping) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                val color = ColorPalette.surfaceColor
                w0_2.a(
                    a_2.l(), null, color, 0L, 0.0f, null,
                    ComposableLambdas.composableLambda(
                        composer, 1577501505, MemberDialogContent(dialog, 0)
                    ),
                    composer, 12583296, 122
                )
            }
            else -> {
                if ((changed and 0xB) == 2) {
                    val group = composer as ComposerImpl
                    if (group.skipping) {
                        group.skipToGroupEnd()
                        return
                    }
                }
                ThemedDialog(
                    false,
                    false,
                    ComposableLambdas.composableLambda(composer, -41875098,
                        MemberDialogContent(dialog, 1)),
                    composer, 384, 3
                )
            }
        }

    }
}
