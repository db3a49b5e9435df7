package ui.screens

import api.AnchorCenterApi
import api.AssociationApi
import api.DynamicApi
import app.post.LoveListState
import api.GameApi
import api.UserApi2
import app.fans.FansState
import app.disc.DiscGameState
import app.earnings.EarningDayState
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.ListPagingStore
import app.guild.GuildListState
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.PageData
import kotlinx.coroutines.CoroutineScope
import search.GuildSearchState

/**
 * The paged list of a view model, one kind per list (the number its view model passes): the page
 * request of that kind, and how a page (or a failure) goes into the view model's state. load is
 * refresh under the name some view models call. Kinds: 8 the guild list (GuildListViewModel),
 * 9 the guild search (GuildSearchStore, with the request entry "query"), 3 the anchor's earnings records of a
 * day or month (EarningDayViewModel, with "time" and "userId"), 17 the lucky wheel's winners (DiscGameViewModel,
 * with "roomId" and "type"; the server answers a plain list, taken as one page that is full when more may follow);
 * in a room (with "liveRoomId"): 13 its admins
 * (RoomPanelViewModel), 14 its seat applications (LiveRoomViewModel), 16 the guild members its room
 * may be handed to (StreamViewModel, with "liveStreamId" and "associationId"; 7 the same for the guild's room
 * hand-over, MemberDialogViewModel); 11 the likers of a post
 * (DynamicViewModel, with "dynamicId"); 5 the fans (FansViewModel: follow/get_fans_info), 6 the user's
 * friends (FriendsViewModel), 2 an anchor's fans club (AnchorFansViewModel, with "account").
 */
class StateFlowDelegate(
    private val viewModel: BaseViewModel<*, *>,
    scope: CoroutineScope,
    private val kind: Int,
) : ListPagingStore<Any?>(scope) {

    fun load(refresh: Boolean) = refresh(refresh)

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadPage(refresh: Boolean, page: Int): BaseResult<PageData<Any?>> {
        // Null params are dropped so they never reach the request body. filterValues makes a new
        // map, so the paging entries below never touch params.
        val body = HashMap<String, Any>(params.filterValues { it != null } as Map<String, Any>)
        // pageNum and pageSize are set after params are copied, so they override any entries of
        // the same name.
        body["pageNum"] = page
        body["pageSize"] = PAGE_SIZE
        // An unknown kind throws here, before any request is sent.
        return when (kind) {
            // The guild list and the guild search share one request. The search's "query" is just
            // another body entry.
            8, 9 -> ApiClient.create(AssociationApi::class.java).queryAssociations(body)
            3 -> ApiClient.create(AnchorCenterApi::class.java).queryDayDetail(body)
            5 -> ApiClient.create(UserApi2::class.java).getFansInfo(body)
            11 -> ApiClient.create(DynamicApi::class.java).queryLikes(body)
            6 -> ApiClient.create(api.UserApi2::class.java).getFriendInfo(body)
            // The winners come back as a plain list, which is wrapped here into a single page.
            17 -> ApiClient.create(GameApi::class.java).getWinners(body).let { r ->
                val list = r.data.orEmpty()
                // The total counts the rows so far, plus one when the page is full, so a full page
                // always reads as "more may follow". Page 2 with 20 rows gives 20 + 20 + 1 = 41;
                // page 2 with 7 rows gives 20 + 7 = 27.
                BaseResult(r.code, r.msg, PageData(list, PAGE_SIZE, page, (page - 1) * PAGE_SIZE + list.size + if (list.size < PAGE_SIZE) 0 else 1))
            }
            13 -> ApiClient.create(api.RoomApi::class.java).getAdminList(body)
            14 -> ApiClient.create(api.RoomApi::class.java).getApplyList(body)
            // Both hand-over lists use the same request. They differ only in the state their rows
            // go into.
            16, 7 -> ApiClient.create(AssociationApi::class.java).queryChangeOwnerMembers(body)
            2 -> ApiClient.create(AnchorCenterApi::class.java).queryFansClub(body)
            else -> throw IllegalStateException("no list of kind $kind")
        } as BaseResult<PageData<Any?>>
    }

    /**
     * A refresh replaces the list; otherwise the page is appended to what the state already holds.
     * A kind without a branch leaves the state unchanged.
     */
    override fun onSuccess(list: List<Any?>, refresh: Boolean, hasMore: Boolean) {
        viewModel.reduceState { state ->
            when (kind) {
                8 -> (state as GuildListState).let {
                    GuildListState.copy(it, false, hasMore, false, if (refresh) list else it.list + list, 4)
                }
                9 -> (state as GuildSearchState).let {
                    GuildSearchState(if (refresh) list else it.list + list, false, hasMore)
                }
                3 -> (state as EarningDayState).let { EarningDayState(if (refresh) list else it.list + list, false, hasMore) }
                5 -> (state as FansState).let { FansState(if (refresh) list else it.list + list, false, hasMore) }
                11 -> (state as LoveListState).let { LoveListState(if (refresh) list else it.list + list, false, hasMore) }
                6 -> (state as friends.FriendsState).let { friends.FriendsState(if (refresh) list else it.list + list, false, hasMore) }
                17 -> (state as DiscGameState).let {
                    DiscGameState.copy(it, false, null, null, null, if (refresh) list else it.history + list, false, hasMore, 1 or 2 or 4 or 8 or 16)
                }
                13 -> (state as app.room.AdminListDialogState).let { app.room.AdminListDialogState(if (refresh) list else it.list + list, false, hasMore) }
                14 -> (state as app.room.AdminState).let {
                    // AdminState holds OnlineUser rows. The cast is unchecked, so rows of another
                    // type fail only when they are read.
                    app.room.AdminState((if (refresh) list else it.items + list) as List<com.bradetor.lantaren.library.entities.OnlineUser>, false, hasMore)
                }
                16 -> (state as app.room.RoomSettingsUiState).let { app.room.RoomSettingsUiState(if (refresh) list else it.list + list, false, hasMore) }
                7 -> (state as guild.ui.MemberDialogState).let { guild.ui.MemberDialogState(if (refresh) list else it.list + list, false, hasMore) }
                2 -> (state as app.earnings.AnchorFansState).let { app.earnings.AnchorFansState(if (refresh) list else it.list + list, false, hasMore) }
                else -> state
            }
        }
    }

    /**
     * The error's message is shown first. Then the kind's loading flag is cleared, while its list
     * and hasMore are kept.
     */
    override fun onFailure(error: Throwable) {
        toast.Toast.show(error.message)
        viewModel.reduceState { state ->
            when (kind) {
                8 -> GuildListState.copy(state as GuildListState, false, false, false, null, 14)
                9 -> (state as GuildSearchState).let { GuildSearchState(it.list, false, it.hasMore) }
                3 -> (state as EarningDayState).let { EarningDayState(it.list, false, it.hasMore) }
                5 -> (state as FansState).let { FansState(it.list, false, it.hasMore) }
                13 -> (state as app.room.AdminListDialogState).let { app.room.AdminListDialogState(it.list, false, it.hasMore) }
                // Only refreshing changes; the rest of AdminState is kept.
                14 -> (state as app.room.AdminState).copy(refreshing = false)
                16 -> (state as app.room.RoomSettingsUiState).let { app.room.RoomSettingsUiState(it.list, false, it.hasMore) }
                7 -> (state as guild.ui.MemberDialogState).let { guild.ui.MemberDialogState(it.list, false, it.hasMore) }
                11 -> (state as LoveListState).let { LoveListState(it.list, false, it.hasMore) }
                6 -> (state as friends.FriendsState).let { friends.FriendsState(it.list, false, it.hasMore) }
                2 -> (state as app.earnings.AnchorFansState).let { app.earnings.AnchorFansState(it.list, false, it.hasMore) }
                else -> state
            }
        }
    }

    companion object {
        /**
         * The winners' "full page" test in loadPage also compares against this value.
         */
        const val PAGE_SIZE = 20
    }
}
