/*
 * Maps a chosen index in items to that item, writes its label into selectedItem and its value as
 * text into selectedValue, and returns the index it used; variant decides whether an out-of-range
 * index is clamped.
 */
package app.json2

import androidx.compose.runtime.MutableState
import com.bradetor.lantaren.library.widgets.Item

class ItemSelectionLambda(
    private val items: List<Item>,
    private val selectedItem: MutableState<SelectionState>,
    private val selectedValue: MutableState<String>,
    private val variant: Int
) : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        val selectedIndex: Int = p1
        if (variant != 0) {
            val itemList: List<Item> = items
            val itemListIndex: Int = selectedIndex
            var selectedIndexFinal: Int = itemListIndex
            // An index outside the list falls back to the last item
            var itemInList: Item = if (selectedIndexFinal in 0..itemList.lastIndex) {
                itemList[selectedIndexFinal]
            } else {
                // With 3 items, an index of 7 or -1 becomes 2 and 2 is returned; items must not be
                // empty, since size - 1 would then be -1.
                selectedIndexFinal = itemList.size - 1
                itemList[itemList.size - 1]
            }
            val thirdParty = itemInList.label
            selectedItem.value = selectedItem.value.copy(second = thirdParty)
            selectedValue.value = itemInList.value.toString()
            return selectedIndexFinal
        }
        val itemList: List<Item> = items
        val selectedIndexFinal: Int = selectedIndex
        // Variant 0 has no bounds check, so the index must lie in 0..lastIndex or the list access
        // throws.
        val itemInList: Item = itemList[selectedIndexFinal]
        val thirdParty = itemInList.label
        // Here the label is passed as copy's first positional argument, not by the name second.
        selectedItem.value = selectedItem.value.copy(thirdParty)
        selectedValue.value = itemInList.value.toString()
        return selectedIndexFinal
    }
}
