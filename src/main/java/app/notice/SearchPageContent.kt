/*
 * Implements one callback class whose page number picks its behaviour. For pages 0 to 3, invoke
 * treats its two arguments as a Composer and an int and runs renderPage, which draws a message
 * screen, a home screen with classify tabs and a room pager, a search result screen, or an account
 * list from the four untyped fields. For any other page, invoke reads a zip extra field from the
 * BufferedSource held in scene and stores the parsed times into the w_2 objects held in the other
 * three fields. Fields are cast only when used, so each page expects specific types in specific
 * slots, and the constructors fill those slots.
 */
package app.notice

import android.graphics.Point
import android.view.WindowManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountListContent
import app.action.NavigateAction
import app.banner.BannerClick
import app.base.pxToDp
import app.base.statusBarHeight
import app.classify.HomeUiState
import app.classify.HotRoomPage
import app.context.applicationContext
import app.conversation.ConversationItems
import app.core.Navigator
import app.core.SearchAction
import app.core.SearchResultItems
import app.core.SearchUiState
import app.home.BannerView
import app.home.SubClassifyRow
import app.room.RoomAction
import app.room.RoomLauncher
import app.scene.SceneRouter
import app.widget.ClassifyTabs
import app.widget.EmptyView
import com.didi.drouter.router.i_2
import com.draremex.R
import com.bradetor.lantaren.ui.search.SearchScene
import com.bradetor.lantaren.wallet.account.AccountScene
import java.io.IOException
import kotlin.jvm.internal.w_2
import okio.BufferedSource

// Shared two-argument callback: pages 0-3 draw a screen, any other page reads a zip extended timestamp field.
class SearchPageContent(
    val scene: Any?,
    val viewModel: Any?,
    val state: Any?,
    val navigator: Any?,
    val page: Int
) : (Any?, Any?) -> Unit {

    /**
     * Search-screen constructor: it always selects page 2 and puts the keyword state in viewModel
     * and the SearchUiState holder in state, matching the casts in renderPage's page 2 branch; the
     * primary constructor takes state before navigator, so the arguments are reordered here.
     */
    constructor(scene: SearchScene, viewModel: MutableState<*>, navigator: Navigator, state: MutableState<*>) :
        this(scene, viewModel, state, navigator, 2)

    /**
     * Takes the view model first and the router second, then stores the router in scene and the
     * view model in viewModel; the caller's page must match these types, with viewModel cast to
     * MessageViewModel on page 0, PagerState on page 1 and AccountScene on page 3.
     */
    constructor(viewModel: Any?, router: SceneRouter, state: MutableState<*>, navigator: Any?, page: Int) :
        this(router, viewModel, state, navigator, page)

    /**
     * Wraps renderPage in a composable lambda so invoke can call it in its Composer-and-int form;
     * the lambda reads page each time it runs.
     */
    private val content: @Composable () -> Unit = { renderPage() }

    /**
     * Entry point for both roles; p1 and p2 are cast according to page, so arguments of the wrong
     * type throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (page) {
            // The int argument goes through unchanged as the composable's second argument;
            // renderPage then switches on page again to choose the screen.
            0, 1, 2, 3 -> {
                // a composable lambda runs as (Composer, Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
            }
            else -> {
                // Here p1 is the extra field's header id and p2 its data size in bytes; either may
                // arrive as any Number. Any other header id reads nothing from the source.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // extended timestamp extra: a flags byte, then one 4-byte time per set flag
                if (headerId == 21589) {
                    // The flags byte must be present before anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = scene as BufferedSource
                    // Masking with 0xff turns the signed byte into 0..255, so the bit tests see
                    // the raw flag bits.
                    val flags = source.readByte().toInt() and 0xff
                    val hasModified = flags and 1 == 1
                    val hasAccessed = flags and 2 == 2
                    val hasCreated = flags and 4 == 4
                    // Size needed for the set flags: 1 byte for the flags plus 4 per time. For
                    // example, flags 7 gives 1, then 5, then 9, then 13 in the check below; flags
                    // 6 gives 1, then 5, then 9.
                    var requiredSize = 1L
                    if (hasModified) requiredSize = 5L
                    if (hasAccessed) requiredSize += 4L
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in the order modified, accessed, created, each as a
                    // little-endian 32-bit count of seconds. Multiplying by 1000L makes the result
                    // a Long in milliseconds, so a stored 2 becomes 2000. Each value goes into the
                    // a field of the w_2 passed as viewModel, state or navigator, and an unset
                    // flag leaves that field untouched.
                    if (hasModified) {
                        (viewModel as w_2).a = source.readIntLe() * 1000L
                    }
                    if (hasAccessed) {
                        (state as w_2).a = source.readIntLe() * 1000L
                    }
                    // The created time comes last, so it is read only after any earlier set times
                    // have been consumed from the source.
                    if (hasCreated) {
                        (navigator as w_2).a = source.readIntLe() * 1000L
                    }
                }
            }
        }
    }

    /**
     * Draws the screen for page; each branch casts the four fields to its own types, and page 3 or
     * any other value falls through to the account list.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderPage() {
        when (page) {
            // Message screen: a header row with two action icons, two entry tiles with counts,
            // then the conversation list.
            0 -> {
                val router = scene as SceneRouter
                val messageViewModel = viewModel as MessageViewModel
                val uiState = state as State<MessageUiState>
                val launcher = navigator as RoomLauncher
                Column(Modifier.fillMaxSize()) {
                    // The status bar height is measured once, kept across recompositions by
                    // remember, converted to dp and used as top spacing.
                    val topInset = remember { Dp(pxToDp(statusBarHeight())) }
                    Spacer(Modifier.height(topInset))
                    Row(Modifier.height(36.dp).padding(start = 16.dp, end = 10.dp)) {
                        Text(
                            "\u6d88\u606f",
                            style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        )
                        Spacer(Modifier.weight(1f))
                        // The two header icons share MessageHeaderAction and differ only in the
                        // index passed last, 0 or 1.
                        Image(
                            painterResource(R.drawable.icon_con_read),
                            null,
                            Modifier.clickable(onClick = MessageHeaderAction(router, messageViewModel, 0)).padding(6.dp)
                        )
                        Spacer(Modifier.width(6.dp))
                        Image(
                            painterResource(R.drawable.icon_con_clean),
                            null,
                            Modifier.clickable(onClick = MessageHeaderAction(router, messageViewModel, 1)).padding(6.dp)
                        )
                    }
                    Row {
                        Spacer(Modifier.width(13.dp))
                        // The counts are read from uiState.value during composition, so a change
                        // to officialCount or noticeCount recomposes these tiles.
                        // NoticeEntryAction gets the same state plus index 0 or 1 for its entry.
                        i_2.C(
                            R.drawable.icon_system_message, uiState.value.officialCount, 48, currentComposer,
                            "\u5b98\u65b9\u901a\u77e5", NoticeEntryAction(router, messageViewModel, uiState, 0)
                        )
                        Spacer(Modifier.width(8.dp))
                        i_2.C(
                            R.drawable.icon_message_center, uiState.value.noticeCount, 48, currentComposer,
                            "\u901a\u77e5\u4e2d\u5fc3", NoticeEntryAction(router, messageViewModel, uiState, 1)
                        )
                    }
                    // The two spacers add up to a 15dp gap before the list.
                    Spacer(Modifier.height(10.dp))
                    Spacer(Modifier.height(5.dp))
                    // weight(1f) gives the list whatever height is left in the column after the
                    // header rows.
                    LazyColumn(Modifier.fillMaxWidth().weight(1f), content = ConversationItems(uiState, 1, launcher))
                }
            }
            // Home screen: a search pill and rank icon, classify tabs bound to pagerState, a
            // banner, sub-classifies for the current tab, then a fixed-height pager of hot rooms.
            1 -> {
                val pagerState = viewModel as PagerState
                val router = scene as SceneRouter
                val uiState = state as State<HomeUiState>
                val launcher = navigator as RoomLauncher
                Column(Modifier.statusBarsPadding().fillMaxWidth().verticalScroll(rememberScrollState())) {
                    Row(Modifier.fillMaxWidth().height(36.dp), verticalAlignment = Alignment.CenterVertically) {
                        Spacer(Modifier.width(16.dp))
                        val searchShape = RoundedCornerShape(14.dp)
                        // The whole rounded pill is the click target and opens NavigateAction 9;
                        // the rank icon beside it uses 10.
                        Row(
                            Modifier.weight(1f).height(28.dp).clip(searchShape)
                                .background(Color(0xFFD7E0FF), searchShape)
                                .clickable(onClick = NavigateAction(9, router)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(Modifier.width(13.dp))
                            Image(painterResource(R.drawable.icon_search), null)
                            Spacer(Modifier.width(6.dp))
                            Text(
                                "\u641c\u7d22",
                                style = MaterialTheme.typography.labelMedium.copy(color = Color(0xFF8599FE))
                            )
                        }
                        Spacer(Modifier.width(15.dp))
                        Image(
                            painterResource(R.drawable.icon_rank),
                            null,
                            Modifier.size(36.dp).clip(CircleShape).clickable(onClick = NavigateAction(10, router)),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(Modifier.width(13.dp))
                    }
                    Spacer(Modifier.height(11.dp))
                    // A classify with a null name gets an empty tab title.
                    val titles = uiState.value.classifies.map { it.name ?: "" }
                    ClassifyTabs(pagerState, titles)
                    Spacer(Modifier.height(8.dp))
                    BannerView(listOf(R.drawable.test_banner), BannerClick(12, router))
                    // currentPage indexes both classifies and groups, so both lists need an item
                    // at every index the pager can reach, and an empty list throws here. A
                    // classify with a null id marks the all tab.
                    val isAll = uiState.value.classifies[pagerState.currentPage].id == null
                    SubClassifyRow(uiState.value.groups[pagerState.currentPage].children, isAll, RoomAction(launcher, 4))
                    Text(
                        "\u70ed\u95e8\u623f\u95f4",
                        Modifier.padding(start = 16.dp, top = 25.dp, bottom = 17.dp),
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    )
                    // Computed once: the full display height in px from the window service,
                    // converted to dp, minus 106. If no WindowManager is returned, -1 px is
                    // converted instead. The pager needs a fixed height because it sits inside a
                    // vertically scrolling column, which offers unbounded height.
                    val pagerHeight = remember {
                        val windowManager = applicationContext().getSystemService("window") as WindowManager?
                        val screenHeight = if (windowManager == null) {
                            -1
                        } else {
                            val point = Point()
                            windowManager.defaultDisplay.getSize(point)
                            point.y
                        }
                        pxToDp(screenHeight) - 106
                    }
                    // Every pager page shows HotRoomPage for its own index and shares the same
                    // uiState, launcher and isAll, which is computed from the current page.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth().height(pagerHeight.dp)
                    ) { index ->
                        HotRoomPage(uiState, isAll, launcher, index)
                    }
                }
            }
            // Search screen: the keyword state is shared by the search bar and SearchAction, so
            // the action sees the text that was typed.
            2 -> {
                val searchScene = scene as SearchScene
                val keyword = viewModel as MutableState<String>
                val searchNavigator = navigator as Navigator
                val uiState = state as State<SearchUiState>
                Column {
                    searchScene.SearchBar(keyword, SearchAction(searchNavigator, keyword, 2))
                    Text(
                        "\u7528\u6237",
                        Modifier.padding(start = 17.dp, top = 16.dp),
                        style = MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp)
                    )
                    val users = uiState.value.users
                    // Each result section shows its own empty state instead of an empty list: a
                    // centred message for users and EmptyView for rooms.
                    if (users.isEmpty()) {
                        Box(Modifier.fillMaxWidth()) {
                            Text(
                                "\u6ca1\u6709\u76f8\u5173\u7528\u6237\u6570\u636e",
                                Modifier.align(Alignment.Center)
                            )
                        }
                    } else {
                        // Users scroll horizontally and rooms vertically; SearchResultItems is
                        // given 0 for users and 1 for rooms.
                        LazyRow(
                            Modifier.padding(start = 16.dp, end = 16.dp),
                            content = SearchResultItems(users, searchScene, 0)
                        )
                    }
                    Text(
                        "\u623f\u95f4",
                        Modifier.padding(start = 17.dp, top = 16.dp),
                        style = MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp)
                    )
                    val rooms = uiState.value.rooms
                    if (rooms.isEmpty()) {
                        EmptyView()
                    } else {
                        LazyColumn(content = SearchResultItems(rooms, searchScene, 1))
                    }
                }
            }
            else -> LazyColumn(
                content = AccountListContent(
                    viewModel as AccountScene,
                    scene as SceneRouter,
                    state as State<*>,
                    navigator as State<*>,
                    12
                )
            )
        }
    }
}
