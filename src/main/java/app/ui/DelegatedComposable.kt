/*
 * Forwards a call to one of six sheet composables, picked by variant, and passes along the stored
 * navigator, changed flags and flags. The flags that the composer hands to invoke are ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.core.Navigator
import app.pages.OptionsSheet
import app.panels.ConfirmSheet
import app.screens.ActionSheet
import app.screens.MenuSheet
import app.views.DetailSheet
import app.views.ListSheet
import kotlin.jvm.internal.Lambda

class DelegatedComposable(
    val state: Navigator?,
    val changed: Int,
    val flags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        when (this.variant) {
            // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags processes them;
            // for example, 4 becomes 5. Variants 0 to 4 map to distinct sheets, and any other
            // value, negatives included, falls through to ConfirmSheet.
            0 -> ActionSheet(this.state, composer, updateChangedFlags(this.changed or 1), this.flags)
            1 -> MenuSheet(this.state, composer, updateChangedFlags(this.changed or 1), this.flags)
            2 -> OptionsSheet(this.state, composer, updateChangedFlags(this.changed or 1), this.flags)
            3 -> ListSheet(this.state, composer, updateChangedFlags(this.changed or 1), this.flags)
            4 -> DetailSheet(this.state, composer, updateChangedFlags(this.changed or 1), this.flags)
            else -> ConfirmSheet(this.state, composer, updateChangedFlags(this.changed or 1), this.flags)
        }
    }
}
