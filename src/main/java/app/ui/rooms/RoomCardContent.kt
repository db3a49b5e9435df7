/*
 * Draws one room with RoomCard, passing the hover flag and forwarding card clicks to onClick.
 */
package app.ui.rooms

import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.Room

@Composable
fun RoomCardContent(
    room: Room,
    isHovered: Boolean,
    onClick: () -> Unit
) {
    RoomCard(room, isHovered, onClick = { onClick() })
}
