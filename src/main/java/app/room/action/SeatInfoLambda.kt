/*
 * Holds a seat and its click and long-click callbacks for rendering, and render chooses which seat
 * composable draws them by variant.
 */
package app.room.action

import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.SeatInfo

class SeatInfoLambda(
    private val variant: Int,
    private val seat: SeatInfo,
    private val onClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit,
    private val changed: Int,
) {
    @Composable
    fun render() {
        // Variants 0 and 1 use seatInfo; 2 and any other value use seatInfoAlt.
        when (variant) {
            0 -> app.ui.seat.SeatComposables.seatInfo(seat, onClick, onLongClick)
            1 -> app.ui.seat.SeatComposables.seatInfo(seat, onClick, onLongClick)
            2 -> app.ui.seat.SeatComposables.seatInfoAlt(seat, onClick, onLongClick)
            else -> app.ui.seat.SeatComposables.seatInfoAlt(seat, onClick, onLongClick)
        }
    }
}
