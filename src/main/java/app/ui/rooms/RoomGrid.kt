/*
 * Renders rooms as clickable tiles, either as a plain column or as grid sections built from one
 * page of RoomListState. Clicks and paging go out through a RoomClickHandler: recommended tiles
 * call openRoom with the live-room id, hot rooms call onRoomClick, and the trailing loading cell
 * calls onLoadMore with the page index.
 */
package app.ui.rooms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.RecommendRoom
import com.bradetor.lantaren.library.entities.Room

/** What the room list's items do: open a room, and load a tab's next page. */
interface RoomClickHandler {
    fun openRoom(id: Long)

    /**
     * Implementers need only openRoom and onLoadMore, because a Room opens by its id unless this
     * is overridden.
     */
    fun onRoomClick(room: Room) = openRoom(room.id)

    fun onLoadMore(page: Int)
}

/** One room: its title, owner and how many are in it. */
@Composable
fun RoomCard(room: Room, isHovered: Boolean, onClick: () -> Unit) {
    // Null fields fall back to defaults: a room with no nickname and size 3 gives " · 3人", and a
    // missing size shows 0.
    RoomTile(room.headlineName ?: "", "${room.appUserNickname ?: ""} · ${room.size ?: 0}人", isHovered, onClick)
}

/** The rooms one under another; a click passes the room's index. */
@Composable
fun RoomList(rooms: List<Room>, isHovered: Boolean, onRoomClick: (Int) -> Unit) {
    Column {
        // The callback gets the position in rooms, not the room itself, so the caller must index
        // the same list.
        rooms.forEachIndexed { index, room -> RoomCard(room, isHovered) { onRoomClick(index) } }
    }
}

@Composable
private fun RoomTile(title: String, line: String, isHovered: Boolean, onClick: () -> Unit) {
    // The order matters: the 4dp padding sits outside the background and click area, and the 10dp
    // padding sits inside them. Hover only swaps the background colour.
    Column(
        Modifier.padding(4.dp).fillMaxWidth()
            .background(if (isHovered) Color(0xFFE8E0FF) else Color(0xFFF3F0FA), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(10.dp)
    ) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(line, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The grid of tab page: the recommended rooms, then the hot rooms; while more hot rooms follow, the
 * last cell asks for the next page when it shows.
 */
fun LazyGridScope.roomGridItems(
    page: Int,
    pages: State<RoomListState>,
    isHovered: Boolean,
    clickHandler: RoomClickHandler
) {
    // A page index past the end of the list, or an entry that is not RoomData, adds no items at
    // all.
    val data = pages.value.list.getOrNull(page) as? RoomData ?: return
    @Suppress("UNCHECKED_CAST")
    val recommend = data.recommend as List<RecommendRoom>
    @Suppress("UNCHECKED_CAST")
    val hot = data.hot as List<Room>
    if (recommend.isNotEmpty()) {
        item(span = { GridItemSpan(maxLineSpan) }) { Header("推荐") }
        items(recommend.size) { index ->
            val room = recommend[index]
            RoomTile(room.headlineName ?: "", "${room.homeownerNickname ?: ""} · ${room.heatUserNum ?: 0}人", isHovered) {
                clickHandler.openRoom(room.liveRoomId)
            }
        }
    }
    // This header is always added, even when there are no hot rooms.
    item(span = { GridItemSpan(maxLineSpan) }) { Header("热门") }
    items(hot.size) { index ->
        val room = hot[index]
        RoomCardContent(room, isHovered, onClick = { clickHandler.onRoomClick(room) })
    }
    if (data.hasMore) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            // Keyed on hot.size, so it fires when the cell enters composition and again when a
            // loaded page changes the count while the cell stays shown.
            LaunchedEffect(hot.size) { clickHandler.onLoadMore(page) }
            Text("加载中…", Modifier.padding(12.dp))
        }
    } else if (hot.isEmpty() && !data.refreshing) {
        item(span = { GridItemSpan(maxLineSpan) }) { Text("暂无房间", Modifier.padding(12.dp)) }
    }
}

@Composable
private fun Header(text: String) {
    Text(text, Modifier.padding(horizontal = 4.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
}
