/*
 * Renders a date dialog in three nested layers chosen by variant: the default variant applies
 * DialogTheme around a variant-1 instance, which places a variant-0 instance on a surface, and
 * variant 0 shows the calendar's current and start values.
 */
package app.ui

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import app.theme.DialogColor
import app.theme.DialogTheme
import com.bradetor.lantaren.library.dialog.DateDialog
import kotlin.jvm.internal.Lambda

class DateDialogContent(
    val calendar: DateDialog,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The masked flags decide skipping. For example, 0x02 and 0x0B gives 0x02, so the layer
        // skips while the composer is skipping; 0x03 gives 0x03, so it renders.
        if (changed and 0x0B == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // 0: dialog body, 1: surface around the body, else: themed dialog around the surface
        when (this.variant) {
            0 -> com.didi.drouter.router.i_2.l(this.calendar.current, this.calendar.start, null, composer, 0x08, 0x04)
            1 -> w0_2.a(null, null, z0.r_2.f, DialogColor, 0.0f, null, ga.e_2.G(composer, 1796030006, DateDialogContent(this.calendar, 0)), composer, 12586368, 115)
            else -> DialogTheme(false, false, ga.e_2.G(composer, 176653403, DateDialogContent(this.calendar, 1)), composer, 384, 3)
        }
    }
}
