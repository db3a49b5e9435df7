/*
 * Lays the room tabs out as swipeable pages, each a two-column grid filled by roomGridItems from
 * the shared RoomListState and the page index. roomItems is the list form, turning each room into
 * a card.
 */
package app.ui.rooms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.Room

fun LazyListScope.roomItems(
    rooms: List<Room>,
    isHovered: Boolean,
    clickHandler: RoomClickHandler
) {
    items(rooms.size) { index ->
        val room = rooms[index]
        // Hands the Room itself, not its position, to the click handler.
        RoomCardContent(room, isHovered, onClick = { clickHandler.onRoomClick(room) })
    }
}

@Composable
fun RoomListPageContent(
    pages: State<RoomListState>,
    pagerState: PagerState,
    isHovered: Boolean,
    clickHandler: RoomClickHandler
) {
    // The page count comes from pagerState (made with the tab count), so it follows changes to the
    // page list.
    HorizontalPager(
        state = pagerState
    ) { page ->
        // Two-column grid of the rooms on this page
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 9.5.dp)
        ) {
            // page is the pager slot index, which matches the tab order and the index each
            // RoomListViewModel holds.
            roomGridItems(page, pages, isHovered, clickHandler)
        }
    }
}
