/*
 * Holds a face message and its face data so a composable can render it; render draws the seat face
 * message for every variant value.
 */
package app.room.action

import androidx.compose.runtime.Composable
import app.room.data.Message2
import com.bradetor.lantaren.library.share.MessageData

class FaceMessageLambda(
    private val variant: Int,
    private val message: Message2,
    private val face: MessageData.Face,
    private val changed: Int,
) {
    @Composable
    fun render() {
        when (variant) {
            0 -> app.ui.seat.SeatComposables.faceMessage(message, face)
            else -> app.ui.seat.SeatComposables.faceMessage(message, face)
        }
    }
}
