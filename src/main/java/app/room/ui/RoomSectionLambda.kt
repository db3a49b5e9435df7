/*
 * Acts as one two-argument function whose behaviour is picked by the integer kind, with three
 * untyped captured values that each kind casts to the types it expects. Kind 0 is a grid slot
 * calculator: from a density and constraints it returns the column widths and x offsets for a
 * fixed-column grid. Every other kind treats the two arguments as a Composer and changed flags and
 * runs Content, which branches on kind again to draw a gift-count picker, a fans list, the mine
 * page, a love list, a feed, pagers and rank tabs. The casts are unchecked, so a caller passing
 * values that do not match the kind gets a ClassCastException only when the function is invoked.
 */
package app.room.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.draremex.R
import com.bradetor.lantaren.library.entities.GiftSpec
import com.bradetor.lantaren.mine.anchor.AnchorFansScene
import com.bradetor.lantaren.post.list.LoveListScene
import common.RankHeader
import common.RankTabs
import common.px2dp
import common.statusBarHeight
import fans.FansUiState
import feed.FeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import love.LoveListUiState
import mine.MineScene
import pages.MineAssetCard
import pages.MineCountItem
import pages.MineHeader
import pages.MineMenuItem
import pages.MineVipCard
import profile.ProfileUiState
import profile.ProfileViewModel
import kotlin.jvm.internal.Lambda
import widget.EmptyView

/**
 * arg1, arg2 and arg3 have no fixed meaning; each branch reads them in its own order and casts
 * them. Kinds 0 to 9 have their own branches, and any other value falls through to the rank screen
 * in the else branch. The 2 passed to Lambda is the arity and matches invoke(p1, p2).
 */
class RoomSectionLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Held as a composable function value so that invoke can call it with an explicit Composer and
     * changed flags through the cast below, without calling Content directly.
     */
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 needs no Composer; it is a pure layout calculation that returns LazyGridSlots.
        if (kind == 0) {
            // Splits the available grid width into the fixed number of columns.
            val density = p1 as Density
            val constraints = p2 as Constraints
            // Fixed columns cannot be sized against an unbounded width, so an infinite maxWidth
            // fails here with IllegalArgumentException.
            require(constraints.maxWidth != Constraints.Infinity) {
                "LazyVerticalGrid's width should be bound by parent."
            }
            val contentPadding = arg1 as PaddingValues
            // Start and end padding are resolved as left-to-right whatever the real layout
            // direction, so only their sum is used.
            val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
                contentPadding.calculateEndPadding(LayoutDirection.Ltr)
            // For example, a maxWidth of 1080px with 16dp of padding on each side at density 3
            // gives 1080 - 96 = 984px for the cells.
            val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
            val columns = arg2 as GridCells.Fixed
            val horizontalArrangement = arg3 as Arrangement.Horizontal
            val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
            // Fixed columns subtract the gaps and split the rest: with 3 columns and 8dp spacing
            // (24px), (984 - 2 * 24) / 3 gives 312px per column.
            val sizes = with(columns) { density.calculateCrossAxisCellSizes(gridWidth, spacing) }.toIntArray()
            val positions = IntArray(sizes.size)
            // arrange writes the offsets into positions in place; with a spacedBy(8.dp)
            // arrangement the three 312px columns start at 0, 336 and 672.
            with(horizontalArrangement) { density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
            return LazyGridSlots(sizes, positions)
        }

        // The remaining kinds are composable content: p1 is the composer, p2 the changed flags.
        (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
        // Composable content emits UI and has no value, so Unit is returned.
        return Unit
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            1 -> {
                val gifts = arg1 as List<GiftSpec>
                val countState = arg2 as MutableIntState
                val expandedState = arg3 as MutableState<Boolean>
                // Kind 1: a dark rounded panel listing gift quantities, one clickable row for each
                // GiftSpec in arg1.
                Column(
                    modifier = Modifier.background(Color(0xFF585858), RoundedCornerShape(6.dp)),
                ) {
                    gifts.forEach { g ->
                        Row(
                            modifier = Modifier
                                .width(120.dp)
                                .height(30.dp)
                                .clickable(
                                    onClick = remember(countState, g, expandedState) {
                                        {
                                            // Choosing a row stores that gift's unit as the
                                            // selected count and collapses the list. The remember
                                            // keys make the lambda be rebuilt when the state
                                            // objects or the gift change.
                                            countState.intValue = g.unit
                                            expandedState.value = false
                                        }
                                    },
                                )
                                .padding(start = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Each row shows the multiplier and then the gift's description in
                            // yellow.
                            Text(
                                "×${g.unit}  ${g.describeForGift}",
                                style = MaterialTheme.typography.labelMedium.copy(color = Color(0xFFFFD000)),
                            )
                        }
                    }
                }
            }
            2 -> {
                val fansState = arg1 as State<FansUiState>
                val anchorId = arg2 as String
                val vm = arg3 as AnchorFansScene
                // Kind 2: the placeholder appears only when the list is empty and no refresh is
                // running; an empty list during a refresh shows the empty LazyColumn instead. The
                // placeholder's action reloads fans for anchorId.
                if (!fansState.value.refreshing && fansState.value.list.isEmpty()) {
                    EmptyView(R.drawable.fan_list_empty, "暂无粉丝") { vm.loadFans(anchorId) }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(top = 12.dp),
                    ) {
                        // fansState.value is read during composition, so a new fans list
                        // recomposes this column.
                        items(fansState.value.list) { fan -> vm.FanItem(fan) }
                    }
                }
            }
            3 -> {
                val shellState = arg1 as State<*>
                val emptyText = arg2 as String
                val vm = arg3 as MineScene
                // Kind 3 wraps the whole shell content as a single lazy item, so it scrolls as one
                // block.
                LazyColumn {
                    item { vm.ShellContent(shellState, emptyText) }
                }
            }
            4 -> {
                // Kind 4: each Triple is a menu entry of title, icon resource and click action,
                // drawn in list order at the bottom.
                val tabModel = arg1 as List<Triple<String, Int, () -> Unit>>
                val tabListState = arg2 as State<ProfileUiState>
                val vm = arg3 as MineScene
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // The status bar height is measured in pixels, converted to dp and remembered,
                    // so it is computed once for this composition.
                    val statusBarHeight = remember { px2dp(statusBarHeight()).dp }
                    Spacer(modifier = Modifier.height(statusBarHeight))
                    Row(modifier = Modifier.height(50.dp).padding(horizontal = 15.dp)) {
                        // The task icon appears only when the profile state enables the task page;
                        // the settings icon is always shown.
                        if (tabListState.value.showTaskPage) {
                            Image(
                                painter = painterResource(R.drawable.icon_task),
                                contentDescription = null,
                                modifier = Modifier.clickable { vm.openTask() }.padding(8.dp),
                            )
                        }
                        // The weighted spacer takes the free width and pushes the settings icon to
                        // the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(R.drawable.icon_settings),
                            contentDescription = null,
                            modifier = Modifier.clickable { vm.openSettings() }.padding(8.dp),
                        )
                    }
                    MineHeader(tabListState.value.user) { vm.openProfile() }
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        // Counts fall back to 0 while the user is null; friends and follows always
                        // pass 0 as their third value, while fans and visitors pass their new
                        // counts.
                        MineCountItem("好友", tabListState.value.user?.friendCount ?: 0, 0) { vm.openFriends() }
                        MineCountItem("关注", tabListState.value.user?.followCount ?: 0, 0) { vm.openFollows() }
                        MineCountItem(
                            "粉丝",
                            tabListState.value.user?.fansCount ?: 0,
                            tabListState.value.user?.newFansCount ?: 0,
                        ) { vm.openFans() }
                        MineCountItem(
                            "访客",
                            tabListState.value.user?.visitorCount ?: 0,
                            tabListState.value.user?.newVisitorCount ?: 0,
                        ) { vm.openVisitors() }
                    }
                    Spacer(modifier = Modifier.height(22.dp))
                    MineAssetCard(tabListState.value.user?.assetInfo) { vm.openAssets() }
                    Spacer(modifier = Modifier.height(10.dp))
                    MineVipCard(tabListState.value.user, { vm.openVip() }, { vm.renewVip() })
                    Spacer(modifier = Modifier.height(10.dp))
                    // The first and last entries are flagged by index; a single entry gets both
                    // flags, and an empty list draws no menu.
                    tabModel.forEachIndexed { index, (title, icon, onClick) ->
                        MineMenuItem(title, icon, index == 0, index == tabModel.lastIndex, onClick)
                    }
                }
            }
            5 -> {
                val listState = arg1 as State<LoveListUiState>
                val vm = arg2 as LoveListScene
                val text = arg3 as String
                val list = listState.value.list
                // Kind 5: the placeholder shows whenever the list is empty, with no refreshing
                // check, and its action reloads with the text from arg3.
                if (list.isEmpty()) {
                    EmptyView { vm.reload(text) }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        // Items are spaced 20dp apart and each is drawn by the scene's LoveItem.
                        items(list) { cp -> vm.LoveItem(cp) }
                    }
                }
            }
            6 -> {
                val postsState = arg1 as State<*>
                val feedState = arg2 as State<*>
                val vm = arg3 as FeedViewModel
                // Kind 6: the whole feed is one lazy item, with 56dp of extra space after it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 56.dp),
                ) {
                    item { vm.FeedContent(postsState, feedState) }
                }
            }
            7 -> {
                val box = arg1 as State<*>
                val vm = arg2 as MineScene
                val feed = arg3 as ProfileViewModel
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Kind 7: the profile content takes the state from arg1 and the
                    // ProfileViewModel from arg3 inside one lazy item.
                    item { vm.ProfileContent(box, feed) }
                }
            }
            8 -> {
                val pagerState = arg1 as PagerState
                val pageState = arg2 as State<*>
                val vm = arg3 as MineScene
                // Kind 8: each pager page index is passed to PageContent together with the shared
                // page state.
                HorizontalPager(state = pagerState) { page ->
                    vm.PageContent(page, pageState)
                }
            }
            9 -> {
                val pagerState = arg1 as PagerState
                val scope = arg2 as CoroutineScope
                val tabIndex = arg3 as MutableIntState
                // Kind 9 draws three tabs whose selection follows the pager's current page.
                listOf("日榜", "周榜", "月榜").forEachIndexed { index, title ->
                    // Pages 3..5 mirror the tabs of pages 0..2.
                    val selected = when (pagerState.currentPage) {
                        0, 1, 2 -> pagerState.currentPage == index
                        // For example, page 5 gives 5 % 3 = 2 and selects the third tab; a page
                        // above 5 takes the else branch and marks all three tabs selected.
                        3, 4, 5 -> pagerState.currentPage % 3 == index
                        else -> true
                    }
                    var tabModifier: Modifier = Modifier.width(50.dp)
                    val background: Color
                    if (selected) {
                        // A selected tab is clipped to a 20dp pill with a white background; an
                        // unselected one is neither clipped nor filled.
                        tabModifier = tabModifier.clip(RoundedCornerShape(20.dp))
                        background = Color.White
                    } else {
                        background = Color.Transparent
                    }
                    // The clip and background go on the Text, while Tab itself gets a plain
                    // Modifier, so the pill covers only the 50dp-wide label.
                    val textModifier = tabModifier.background(background)
                    // A click records the tab index and scrolls the pager to page 0, 1 or 2, so
                    // tapping a tab while on pages 3 to 5 moves back to the first three pages.
                    Tab(
                        selected = selected,
                        onClick = {
                            tabIndex.intValue = index
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                        modifier = Modifier,
                        selectedContentColor = MaterialTheme.colorScheme.secondary,
                        unselectedContentColor = MaterialTheme.colorScheme.secondary,
                    ) {
                        Text(text = title, modifier = textModifier)
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 9 draws the rank screen: a header and tabs above a pager
                // of rank pages.
                val feedPager = arg1 as PagerState
                val bannerBitmap = arg2 as MutableIntState
                val rankState = arg3 as State<*>
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.padding(bottom = 2.dp)) {
                        Column {
                            // This tab index lives only in this composition and starts at 0 on
                            // each new composition.
                            val tabIndex = remember { mutableIntStateOf(0) }
                            // The drawable resource id is written into the caller's int state
                            // during composition: the contribution image for tab 0 and the plain
                            // background for every other tab.
                            bannerBitmap.intValue = if (tabIndex.intValue == 0) {
                                R.drawable.room_rank_iv_contribution
                            } else {
                                R.drawable.room_rank_iv_bg
                            }
                            // The header and the tabs both get the same pager state and tab index.
                            RankHeader(feedPager, tabIndex)
                            Spacer(modifier = Modifier.height(7.dp))
                            RankTabs(feedPager, tabIndex)
                        }
                    }
                    // The pager shares feedPager with the header and tabs, and each page index is
                    // drawn by RankPage with rankState.
                    HorizontalPager(
                        state = feedPager,
                        modifier = Modifier.fillMaxWidth(),
                    ) { page ->
                        RankPage(page, rankState)
                    }
                }
            }
        }
    }
}
