/*
 * Renders one page of a guild, guild room, balance or diamond pager, or one row of a more-rooms or
 * post-comment list, chosen by kind. Each constructor packs its arguments into the shared untyped
 * fields source, subject, owner and extra in its own order. The render branches cast those fields
 * back, so each branch's casts must match the constructor that produced that kind. invoke uses
 * kind to decide whether the scope is a pager page or a lazy list item, then delegates to
 * PageContent or ItemContent. Those read screen state or list data from source on every
 * composition.
 */
package guild.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.earnings.RoomClickAction
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.PostComment
import com.bradetor.lantaren.mine.guild.GuildData
import com.bradetor.lantaren.mine.guild.GuildRoomData
import com.bradetor.lantaren.mine.guild.room.MoreRoomScene
import com.bradetor.lantaren.post.list.PostDetailScene
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import app.wallet.ui.BalanceDetailState
import app.wallet.ui.BalanceDetailViewModel
import app.wallet.ui.BalanceRecordItems
import app.wallet.ui.BalanceRefreshAction
import app.wallet.ui.DiamondDetailState
import app.wallet.ui.DiamondDetailViewModel
import app.wallet.ui.DiamondRefreshAction
import oh.EmptyView
import oh.NetworkImage
import app.core.Navigator
import app.room2.MoreRoomState
import app.actions2.u2_2
import app.room.ui.w_2

/**
 * Content of the guild, guild room and wallet pagers and of the room and comment list items;
 * [kind] selects which one is rendered.
 */
class PagerContentLambda private constructor(
    val kind: Int,
    val source: Any?,
    val subject: Any?,
    val changed: Int,
    val owner: Any?,
    val extra: Any?,
) {
    /**
     * Kind 5, the diamond detail pager, stores the scene in subject and the view model in owner.
     * That is the reverse of the balance constructor, and the diamond branch of PageContent casts
     * them in this order.
     */
    constructor(
        state: State<*>,
        scene: DiamondDetailScene,
        changed: Int,
        viewModel: DiamondDetailViewModel,
        pagerState: PagerState,
    ) : this(5, state, scene, changed, viewModel, pagerState)

    /**
     * Kind 4, the balance detail pager, stores the view model in subject and the scene in owner,
     * matching the casts in PageContent's kind 4 branch.
     */
    constructor(
        state: State<*>,
        viewModel: BalanceDetailViewModel,
        pagerState: PagerState,
        scene: BalanceDetailScene,
        changed: Int,
    ) : this(4, state, viewModel, changed, scene, pagerState)

    /**
     * General pager constructor for kinds 0 and 1; subject and scene are stored as given. For kind
     * 0 they are later cast to String and GuildData, and for kind 1 to LiveStreamList and
     * GuildRoomData. Other pager kinds fall through to the diamond branch.
     */
    constructor(
        state: State<*>,
        subject: Any?,
        scene: ComposeScene,
        pagerState: PagerState,
        changed: Int,
        kind: Int,
    ) : this(kind, state, subject, changed, scene, pagerState)

    /**
     * Kind 2, a more-rooms list item: the rooms list goes into owner and the scene into extra. The
     * title rides in subject and is handed on to RoomItemAction.
     */
    constructor(
        rooms: List<*>,
        scene: MoreRoomScene,
        title: String,
        changed: Int,
        state: State<*>,
    ) : this(2, state, title, changed, rooms, scene)

    /**
     * Kind 3, a comment list item: unlike every other kind, source holds the comment list itself
     * rather than a State, and extra holds the navigator.
     */
    constructor(
        comments: List<*>,
        scene: PostDetailScene,
        title: String,
        navigator: Navigator,
        changed: Int,
    ) : this(3, comments, title, changed, scene, navigator)

    /**
     * The scope must match the kind. A pager scope passed for kind 2 or 3, or a list item scope
     * passed for any other kind, fails the cast with a ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            // Kinds 2 and 3 are list items, the rest are pager pages
            2, 3 -> (scope as LazyItemScope).ItemContent(index)
            else -> (scope as PagerScope).PageContent(index)
        }
    }

    @Composable
    private fun PagerScope.PageContent(page: Int) {
        when (kind) {
            0 -> {
                // The state value is read on each composition, so a new GuildState recomposes this
                // page. The entry for page must exist and must be a list for the cast to succeed.
                val rooms = ((source as State<*>).value as GuildState).pageRooms[page] as List<*>
                if (rooms.isEmpty()) {
                    // An empty page shows a refresh prompt; its action receives the title, the
                    // guild, the pager state, the changed value and a trailing 2.
                    EmptyView(
                        topPadding = 20.dp,
                        onRefresh = GuildRefreshAction(
                            subject as String,
                            owner as GuildData,
                            extra as PagerState,
                            changed,
                            2,
                        ),
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(top = 18.dp),
                        content = w_2(13, rooms),
                    )
                }
            }

            1 -> {
                val pageState = source as State<*>
                if (((pageState.value as GuildRoomState).pageRooms[page] as List<*>).isEmpty()) {
                    EmptyView(
                        topPadding = 20.dp,
                        onRefresh = GuildRoomRefreshAction(
                            subject as LiveStreamList,
                            owner as GuildRoomData,
                            extra as PagerState,
                            changed,
                            2,
                        ),
                    )
                } else {
                    // Keying remember on pageState and page keeps the same item builder across
                    // recompositions, recreating it only when the State object or the page
                    // changes. The builder holds the State itself, not a snapshot of its value, so
                    // it still sees later updates.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(top = 4.dp),
                        content = remember(pageState, page) { GuildRoomItems(page, pageState, 0) },
                    )
                }
            }

            4 -> {
                // Page 0 lists firstTabRecords and every other page lists secondTabRecords. The
                // refresh action gets 2 for the first tab and 3 for the second.
                if (page == 0) {
                    val records = ((source as State<*>).value as BalanceDetailState).firstTabRecords
                    if (records.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = BalanceRecordItems(records, owner as BalanceDetailScene, changed, 0),
                        )
                    } else {
                        EmptyView(
                            onRefresh = BalanceRefreshAction(subject as BalanceDetailViewModel, extra as PagerState, 2),
                        )
                    }
                } else {
                    val records = ((source as State<*>).value as BalanceDetailState).secondTabRecords
                    if (records.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = BalanceRecordItems(records, owner as BalanceDetailScene, changed, 1),
                        )
                    } else {
                        EmptyView(
                            onRefresh = BalanceRefreshAction(subject as BalanceDetailViewModel, extra as PagerState, 3),
                        )
                    }
                }
            }

            else -> {
                // Diamond branch, reached by kind 5 and by any kind not matched above. Here the
                // scene is taken from subject and the view model from owner, matching the kind 5
                // constructor.
                if (page == 0) {
                    val records = ((source as State<*>).value as DiamondDetailState).firstTabRecords
                    if (records.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = u2_2(records, subject as DiamondDetailScene, changed, 9),
                        )
                    } else {
                        EmptyView(
                            onRefresh = DiamondRefreshAction(owner as DiamondDetailViewModel, extra as PagerState, 2),
                        )
                    }
                } else {
                    val pageState = source as State<*>
                    if ((pageState.value as DiamondDetailState).secondTabRecords.isNotEmpty()) {
                        val scene = subject as DiamondDetailScene
                        // Unlike the first tab, the second tab passes the State itself to u2_2 and
                        // remembers the result keyed on the State and the scene. changed is not a
                        // key, so a new changed value alone does not rebuild the content.
                        LazyColumn(
                            modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = remember(pageState, scene) { u2_2(pageState, scene, changed, 10) },
                        )
                    } else {
                        EmptyView(
                            onRefresh = DiamondRefreshAction(owner as DiamondDetailViewModel, extra as PagerState, 3),
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun LazyItemScope.ItemContent(index: Int) {
        when (kind) {
            2 -> {
                // index must fall inside the rooms list held in owner, and each entry is cast to
                // LiveStreamList.
                val room = (owner as List<*>)[index] as LiveStreamList
                val scene = extra as MoreRoomScene
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The cover is clickable and hands the room and the scene to RoomClickAction.
                    NetworkImage(
                        url = room.cover,
                        modifier = Modifier
                            .size(76.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .clickable(onClick = RoomClickAction(room, 10, scene)),
                        placeholder = R.drawable.coil_image_placeholder,
                    )
                    // Weight 1f lets the text column take all width left over after the cover,
                    // which pushes the room action to the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = room.name ?: "",
                                modifier = Modifier.padding(start = 21.dp),
                                style = MaterialTheme.typography.titleMedium.copy(fontSize = 14.sp),
                            )
                            // Owner badge
                            if (room.roomRole == 1) {
                                Spacer(modifier = Modifier.width(5.dp))
                                Image(
                                    painter = painterResource(R.drawable.guild_room_owner),
                                    contentDescription = null,
                                    modifier = Modifier.padding(end = 4.dp),
                                )
                            }
                        }
                        Row {
                            // Falls back to the numeric room id when prettyId is null or empty.
                            // For example, prettyId "" with roomId 4021 shows "ID:4021".
                            val prettyId = room.prettyId
                            Text(
                                text = "ID:" + (if (prettyId.isNullOrEmpty()) room.roomId.toString() else prettyId),
                                modifier = Modifier.padding(start = 21.dp, top = 6.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp),
                            )
                            // A null ownerName leaves just the prefix, so the label never shows
                            // the text null.
                            Text(
                                text = "房主:" + (room.ownerName ?: ""),
                                modifier = Modifier.padding(start = 5.dp, top = 6.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF3E56CD)),
                            )
                        }
                    }
                    // manageMode is read from the current MoreRoomState on each composition, so
                    // changing it in state updates the action on every item. The title stored in
                    // subject is passed along.
                    scene.RoomItemAction(
                        subject as String,
                        room,
                        ((source as State<*>).value as MoreRoomState).manageMode,
                    )
                }
            }

            else -> {
                val comment = (source as List<*>)[index] as PostComment
                val scene = owner as PostDetailScene
                // A null or empty replyNickname picks the plain CommentItem, and any other value
                // draws the reply form. Both receive the title and the navigator.
                if (comment.replyNickname.isNullOrEmpty()) {
                    scene.CommentItem(subject as String, extra as Navigator, comment)
                } else {
                    scene.ReplyCommentItem(subject as String, extra as Navigator, comment)
                }
            }
        }
    }
}
