/*
 * Draws every option of a SelectOptions state as an ItemSelect row. The row whose index equals the
 * dialog's int state is marked selected, and each row gets a remembered click action built as an
 * ItemSelectAction for that index.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.components.ItemSelect
import app.model.SelectOption
import app.model.SelectOptions
import kotlin.jvm.internal.Lambda

class ItemListContent(
    state: MutableState<*>,
    val dialogState: MutableIntState,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The constructor's MutableState is kept as a read-only State, and it is only read to get the
     * options.
     */
    val state: State<*> = state

    override operator fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0B == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (this.state.value as SelectOptions).options.forEachIndexed { index, option ->
            val isSelected = index == this.dialogState.intValue
            // Remembers the click action keyed on the selection state and the index
            composer.startReplaceableGroup(511388516)
            // The action is rebuilt when the dialog state object or the index differs from the
            // last composition, or when nothing has been remembered yet; otherwise the stored
            // action is reused.
            val dirty = composer.changed(this.dialogState) or composer.changed(index as Any?)
            var onClick = composer.rememberedValue()
            if (dirty || onClick === Composer.Empty) {
                // Both variants render the same list, only the action variant differs
                onClick = ItemSelectAction(index, this.dialogState, if (this.variant == 0) 0 else 5)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ItemSelect(option as SelectOption, isSelected, onClick as () -> Unit, composer, 0)
        }
    }
}
