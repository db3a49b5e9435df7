/*
 * Replays one TitledDialog call with the arguments captured at construction whenever it is invoked
 * with a composer. The flags that invoke receives are not used.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.TitledDialog
import app.core.Navigator
import kotlin.jvm.internal.Lambda

class TitledDialogContent(
    val title: String,
    val message: CharSequence,
    val confirmText: String,
    val cancelText: String,
    val onConfirm: (() -> Unit)?,
    val onCancel: (() -> Unit)?,
    val dialogState: Navigator?,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // OR-ing 1 into the captured flags, so that 0x10 becomes 0x11, sets bit 0 before
        // updateChangedFlags processes them for TitledDialog.
        TitledDialog(this.title, this.message, this.confirmText, this.cancelText, this.onConfirm, this.onCancel, this.dialogState, composer, updateChangedFlags(this.changed or 1), this.defaults)
    }
}
