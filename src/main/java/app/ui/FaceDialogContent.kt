/*
 * Builds a face dialog in three nested layers selected by variant. The default variant applies
 * DialogTheme, with its first flag true, around a variant-1 instance. Variant 1 draws a surface
 * with its top two corners rounded by 8 and its color read from the composer, and hosts variant 0.
 * Variant 0 renders the dialog's content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import app.theme.DialogTheme
import com.bradetor.lantaren.library.dialog.FaceDialog
import kotlin.jvm.internal.Lambda

class FaceDialogContent(
    val dialog: FaceDialog,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // When the masked flags equal 0x02 and the composer is skipping, the previous output
        // stays; any other flags redraw this layer.
        if (changed and 0x0B == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (this.variant) {
            0 -> com.didi.drouter.router.i_2.m(this.dialog.content, null, composer, 0, 0x02)
            1 -> {
                // Surface with rounded top corners
                val radius = 8f
                val shape = d0.f_2.c(radius, radius, 0.0f, 0.0f, 12)
                val colorScheme = androidx.compose.material3.m_2.a
                // The color is whatever value the composer currently provides for that local, so
                // the surface follows the enclosing scheme.
                val color = (composer.consume(colorScheme) as androidx.compose.material3.l_2).a()
                w0_2.a(androidx.compose.foundation.layout.a_2.l(), shape, color, 0L, 0.0f, null, ga.e_2.G(composer, -223384616, FaceDialogContent(this.dialog, 0)), composer, 12582912, 120)
            }
            else -> DialogTheme(true, false, ga.e_2.G(composer, -1842761219, FaceDialogContent(this.dialog, 1)), composer, 390, 2)
        }
    }
}
