/*
 * Composable lambda object that calls TextFieldItem with its five captured arguments and the
 * caller's composer. The changed mask is the stored colors value with bit 0 set.
 */
package app.ui.samples

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class TextFieldLambda(val text: String, val minLines: Int, val orientation: Int, val maxLines: Boolean, val enabled: () -> Unit, val colors: Int): Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer1: Composer, changed: Int) {
        TextFieldComposables.TextFieldItem(text, minLines, orientation, maxLines, enabled, composer1, updateChangedFlags(colors or 1))
    }
}
