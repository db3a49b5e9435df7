/*
 * Nests three layers of a RadPacket dialog by variant. The default variant applies DialogTheme
 * around variant 1. Variant 1 lays out variant 0 through the aliased surface call, with a
 * transparent color and DialogColor. Variant 0 shows the dialog's title, message and content.
 */
package app.ui

import app.ui.dialog.DialogSurface as w0_2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import app.content.RadPacketContent
import app.theme.DialogColor
import app.theme.DialogTheme
import com.bradetor.lantaren.library.dialog.RadPacketDialog
import kotlin.jvm.internal.Lambda

class RadPacketDialogContent(
    val dialog: RadPacketDialog,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0B == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // 0: dialog body, 1: surface around the body, else: themed dialog around the surface
        when (this.variant) {
            0 -> RadPacketContent(dialog.title, dialog.message, dialog.content, null, composer, 0, 0x08)
            // composableLambda ties the child instance to a fixed group key with tracking on, so
            // the layer keeps one identity across recompositions.
            1 -> w0_2(null, null, Color.Transparent, DialogColor, 0.0f, null, composableLambda(composer, 1050430614, true, RadPacketDialogContent(dialog, 0)), composer, 12586368, 115)
            else -> DialogTheme(false, false, composableLambda(composer, 1535436923, true, RadPacketDialogContent(dialog, 1)), composer, 384, 3)
        }
    }
}
