/*
 * Renders one action button with the given index, label and click handler: variant 0 uses the
 * JsonUtils button and any other variant uses the seat button.
 */
package app.room

import androidx.compose.runtime.Composable

class ActionButtonContent(
    private val variant: Int,
    private val index: Int,
    private val label: String,
    private val onClick: () -> Unit
) {
    @Composable
    fun render() {
        when (variant) {
            0 -> JsonUtils.ActionButton(index, label, onClick)
            else -> SeatComposables.SeatActionButton(index, label, onClick)
        }
    }
}
