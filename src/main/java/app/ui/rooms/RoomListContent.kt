/*
 * Draws the rooms through RoomList and forwards the Int each click reports to onRoomClick
 * unchanged.
 */
package app.ui.rooms

import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.Room

@Composable
fun RoomListContent(
    rooms: List<Room>,
    isHovered: Boolean,
    onRoomClick: (Int) -> Unit
) {
    RoomList(rooms, isHovered, onRoomClick = { onRoomClick(it) })
}
