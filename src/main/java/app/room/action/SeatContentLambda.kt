/*
 * Holds a message, a modifier and an action callback for seat content; render passes all three to
 * seatContent whatever the variant is.
 */
package app.room.action

import androidx.compose.runtime.Composable
import app.room.data.Message2
import app.ui.modifier.Modifier2

class SeatContentLambda(
    private val variant: Int,
    private val message: Message2,
    private val modifier: Modifier2,
    private val onAction: (Int) -> Unit,
    private val changed: Int,
    private val count: Int,
) {
    @Composable
    fun render() {
        when (variant) {
            0 -> app.ui.seat.SeatComposables.seatContent(message, modifier, onAction)
            else -> app.ui.seat.SeatComposables.seatContent(message, modifier, onAction)
        }
    }
}
