package roomlist

import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import app.ui.rooms.RoomListPageContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.rememberNavigator
import app.ui.rooms.RoomClickHandler
import app.room.data.ClickRoomEvent
import app.room.data.YoungModeController
import app.ui.rooms.RoomData
import app.ui.rooms.RoomListState
import app.ui.rooms.RoomLoadMore
import app.ui.rooms.RoomPullRefresh
import app.ui.rooms.RoomViewModel
import com.bradetor.lantaren.library.entities.Classify

/** RoomListScene's content: the room list screen with the scene's RoomViewModel. */
object a_2 {
    private val body: @Composable () -> Unit = { RoomListScreen() }

    /**
     * Built once, so every use shares this lambda instance and its key.
     */
    @JvmField
    val c: ComposableLambda = composableLambdaInstance(-1_032_118_777, true, body)
}

/**
 * The channel tabs over a pager of their room grids. The tab shown loads unless it is loading
 * already (so it loads when first shown and when the tabs come from the server); pulling down
 * reloads it; a tapped room is entered through the main view model (ClickRoomEvent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomListScreen(viewModel: RoomViewModel = viewModel()) {
    @Suppress("UNCHECKED_CAST")
    val pages = viewModel.state.collectAsState() as State<RoomListState>
    val tabs = pages.value.tabs
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    val navigator = rememberNavigator()
    // The activity's store, so this is the main view model other screens share; the activity must
    // be a ComponentActivity or the cast throws.
    val mainViewModel: YoungModeController = viewModel(viewModelStoreOwner = navigator.activity() as androidx.activity.ComponentActivity)
    // Remembered per view model pair, so the handler keeps its identity across recompositions.
    val handler = remember(viewModel, mainViewModel) {
        object : RoomClickHandler {
            // The main view model checks the room first (password, kick), then opens room/live.
            override fun openRoom(id: Long) = mainViewModel.dispatch(ClickRoomEvent(id, null))

            override fun onLoadMore(page: Int) = viewModel.dispatch(RoomLoadMore(page))
        }
    }
    // currentPage can run past the end when the tab list shrinks; e.g. 5 tabs give 0..4, and no
    // tabs give 0.
    val page = pagerState.currentPage.coerceIn(0, maxOf(tabs.size - 1, 0))
    // Runs again whenever the shown page changes or a new tab list arrives.
    LaunchedEffect(page, tabs) {
        // Reads the latest state value, not the snapshot from this composition; a missing page or
        // a non-RoomData entry does nothing.
        val data = (viewModel.state.value as RoomListState).list.getOrNull(page) as? RoomData
        // Skips while that page is loading, so a re-keyed effect never starts a second load.
        if (data != null && !data.refreshing) {
            viewModel.dispatch(RoomPullRefresh(page))
        }
    }
    Column(Modifier.fillMaxSize()) {
        // Search and the leaderboards (the routes of OpenDialogAction 9 and 10, which waits for the
        // room dialogs it also opens).
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { navigator.navigate("main/search") }) { Text("搜索") }
            TextButton(onClick = { navigator.navigate("main/rank") }) { Text("排行榜") }
        }
        ScrollableTabRow(selectedTabIndex = page, edgePadding = 8.dp) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == page,
                    onClick = { scope.launch { pagerState.scrollToPage(index) } },
                    text = { Text((tab as Classify).value ?: "") }
                )
            }
        }
        // The spinner shows only while the shown page's data is refreshing; a pull reloads that
        // page.
        PullToRefreshBox(
            isRefreshing = (pages.value.list.getOrNull(page) as? RoomData)?.refreshing == true,
            onRefresh = { viewModel.dispatch(RoomPullRefresh(page)) },
            modifier = Modifier.weight(1f)
        ) {
            RoomListPageContent(pages, pagerState, false, handler)
        }
    }
}
