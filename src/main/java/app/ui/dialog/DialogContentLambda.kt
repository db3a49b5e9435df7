/*
 * Composable lambda object that recomposes ThemedDialogContent with its five captured values. It
 * passes the caller's composer and the stored khronos mask with bit 0 set through
 * updateChangedFlags.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class DialogContentLambda(val space: Boolean, val forNow: Boolean, val exactAlarm: @Composable () -> Unit, val khronos: Int, val scanLeft: Int): Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer1: Composer, changed: Int) {
        ThemedDialog.ThemedDialogContent(space, forNow, exactAlarm, composer1, updateChangedFlags(khronos or 1), scanLeft)
    }
}
