/*
 * Turns one loaded page into a state transform. invoke casts the current screen state to the class
 * fixed by kind, then returns a copy that holds the merged page and updated paging flags. Kinds 0
 * through 22 each map to one state class, and any other value falls through to FriendsState, so
 * pairing a kind with a different state class throws ClassCastException at the cast. Only the
 * returned copy carries the change, and the state passed in is not modified.
 */
package app.chat

import app.earnings.AnchorFansState
import app.earnings.EarningDayState
import app.fans.FansState
import app.association.MorePeopleState
import app.disc.DiscGameState
import app.guild.GuildListState
import app.notice.ScreenState
import app.post.LoveListState
import app.post.PostDetailState
import app.post.PostListState
import app.room.AdminListDialogState
import app.room.KickListUiState
import app.room.OnlineListUiState
import app.room.RoomListState
import app.room.RoomSettingsUiState
import app.room.control.PdState
import app.room2.MoreRoomState
import app.screens.ScreenListState
import friends.FriendsState
import guild.ui.MemberDialogState
import search.GuildSearchState
import state.FooterUiState
import ui.screens.OdState

/**
 * Reduces a freshly loaded page of items into the paged screen state selected
 * by [kind]. Unless [isLoadMore] is true, the page is appended to the existing
 * non-empty list; for the chat list the page is reversed and placed in front
 * of the existing messages.
 */
class ListStateUpdater(
    val kind: Int,
    val items: List<Any>,
    val isLoadMore: Boolean,
    val noMorePage: Boolean,
) : (Any) -> Any {

    /**
     * Fixes kind to 0, the ChatState branch; every other screen needs the primary constructor with
     * its own kind.
     */
    constructor(items: List<Any>, isLoadMore: Boolean, noMorePage: Boolean) :
        this(0, items, isLoadMore, noMorePage)

    /**
     * Outside kind 0, the merge keeps the old list and adds items after it only when isLoadMore is
     * false and the old list is non-empty; otherwise items alone become the list. For example, old
     * [a, b] with items [c] gives [a, b, c] when isLoadMore is false and [c] when it is true, and
     * an old [] gives [c] either way.
     */
    override operator fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as ChatState
                // With current [m3, m4] and page [m1, m2], isLoadMore false gives [m2, m1, m3,
                // m4], while isLoadMore true or an empty current list leaves only [m2, m1].
                // hasMore becomes the negation of noMorePage, and refreshing is cleared.
                return p1.copy(
                    list = items.asReversed()
                        .plus(
                            if (!isLoadMore && p1.list.isNotEmpty())
                                p1.list
                            else
                                emptyList()
                        ),
                    hasMore = !noMorePage,
                    refreshing = false
                )
            }

            1 -> {
                p1 as DiscGameState
                // DiscGameState merges into history and negates noMorePage like kind 0, but
                // refreshing is not set here, so it keeps whatever value the incoming state had.
                return p1.copy(
                    hasMore = !noMorePage,
                    history = if (!isLoadMore && p1.history.isNotEmpty())
                        p1.history.plus(items)
                    else
                        items
                )
            }

            // From this kind on, hasMore receives noMorePage as passed, without negation; only
            // kinds 0 and 1 negate it. Every branch below also sets refreshing to false.
            2 -> {
                p1 as OdState
                // plus never removes duplicates, so applying the same page twice with isLoadMore
                // false lists its items twice. An empty page with isLoadMore true empties the
                // list.
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            // PdState follows the kind 2 rule unchanged: it appends when the list is non-empty and
            // isLoadMore is false, and replaces otherwise.
            3 -> {
                p1 as PdState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            4 -> {
                p1 as AnchorFansState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            5 -> {
                p1 as EarningDayState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            6 -> {
                p1 as FooterUiState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            7 -> {
                p1 as FansState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            8 -> {
                p1 as GuildListState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            9 -> {
                p1 as MemberDialogState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            // The arguments are named, so listing refreshing and hasMore before list changes
            // nothing, and the result matches the neighbouring branches.
            10 -> {
                p1 as MorePeopleState
                return p1.copy(
                    refreshing = false,
                    hasMore = noMorePage,
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items
                )
            }

            11 -> {
                p1 as MoreRoomState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            // Uses the same reordered named arguments as kind 10, with the same append-or-replace
            // result for GuildSearchState.
            12 -> {
                p1 as GuildSearchState
                return p1.copy(
                    refreshing = false,
                    hasMore = noMorePage,
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items
                )
            }

            13 -> {
                p1 as ScreenListState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            14 -> {
                p1 as ScreenState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            15 -> {
                p1 as LoveListState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            // PostDetailState takes the page into comment rather than list, and both the non-empty
            // check and the append-or-replace choice read comment.
            16 -> {
                p1 as PostDetailState
                return p1.copy(
                    comment = if (!isLoadMore && p1.comment.isNotEmpty())
                        p1.comment.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            17 -> {
                p1 as PostListState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            18 -> {
                p1 as AdminListDialogState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            19 -> {
                p1 as KickListUiState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            20 -> {
                p1 as OnlineListUiState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            // As an example, a RoomListState with list [r1] and items [r2, r3], with isLoadMore
            // false, becomes [r1, r2, r3] with refreshing false.
            21 -> {
                p1 as RoomListState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            22 -> {
                p1 as RoomSettingsUiState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }

            else -> {
                // Reached for kind 23 and above and for any negative kind. An out-of-range kind
                // therefore fails here with ClassCastException unless the state passed in is a
                // FriendsState.
                p1 as FriendsState
                return p1.copy(
                    list = if (!isLoadMore && p1.list.isNotEmpty())
                        p1.list.plus(items)
                    else
                        items,
                    hasMore = noMorePage,
                    refreshing = false
                )
            }
        }
    }
}
