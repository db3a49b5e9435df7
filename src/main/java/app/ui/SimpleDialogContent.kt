/*
 * Presents a SimpleDialog through three nested layers selected by variant. The default variant
 * applies DialogTheme around variant 1, which puts variant 0 on the aliased surface with a
 * transparent color and DialogColor. Variant 0 passes the title, content, both button labels and
 * both callbacks to TitledDialog.
 */
package app.ui

import app.ui.dialog.DialogSurface as w0_2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import app.components.TitledDialog
import app.theme.DialogColor
import app.theme.DialogTheme
import com.bradetor.lantaren.library.dialog.SimpleDialog
import kotlin.jvm.internal.Lambda

class SimpleDialogContent(
    val dialog: SimpleDialog,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // For example, flags 0x06 mask to 0x02 and skip while the composer is skipping, whereas
        // 0x04 masks to 0x00 and renders.
        if (changed and 0x0B == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // 0: dialog body, 1: surface around the body, else: themed dialog around the surface
        when (this.variant) {
            0 -> TitledDialog(dialog.title, dialog.content, dialog.positiveButton, dialog.negativeButton, dialog.positiveCallback, dialog.negativeCallback, null, composer, 0x040, 0x040)
            1 -> w0_2(null, null, Color.Transparent, DialogColor, 0.0f, null, composableLambda(composer, -115968850, true, SimpleDialogContent(dialog, 0)), composer, 12586368, 115)
            else -> DialogTheme(false, false, composableLambda(composer, 671555667, true, SimpleDialogContent(dialog, 1)), composer, 384, 3)
        }
    }
}
