package app.room

import app.core.BaseViewModel
import com.bradetor.lantaren.library.entities.OnlineUser

/**
 * The room's online users to invite onto a mic (the online list, and the first tab of the seat
 * applications sheet, which RoomRouteCoroutine starts with InitRoomEvent): InitRoomEvent loads
 * them (live_room/user_online), ClickInviteEvent puts one on a mic (PromoteToMicCoroutine).
 */
class RouteTarget : BaseViewModel<OnlineListUiState, UserEvent>() {
    @JvmField
    var roomId: Long? = null

    @JvmField
    var groupId: String? = null

    override fun createInitialState(): OnlineListUiState = OnlineListUiState(emptyList<OnlineUser>(), false, false)

    override fun handleEvent(event: UserEvent) {
        when (event) {
            is InitRoomEvent -> {
                roomId = event.roomId
                groupId = event.groupId
                reduceState { it.copy(refreshing = true) }
                // The first block runs on failure: refreshing ends and the list already shown
                // stays.
                launch({ reduceState { it.copy(refreshing = false) } }) {
                    val params = HashMap<String, Any?>()
                    params["liveRoomId"] = roomId
                    params["pageNum"] = 1
                    // Always page 1 of 50, so at most the first 50 online users are listed.
                    params["pageSize"] = 50
                    val page = ApiClient.create(RoomApi::class.java).getOnlineUsers(params).getDataOrThrow()
                    // A null page shows an empty list instead of failing.
                    val list: List<OnlineUser> = page?.list ?: emptyList()
                    reduceState { OnlineListUiState(list, false, false) }
                }
            }
            is ClickInviteEvent -> launch({ Toast.show((it as Throwable).message ?: "网络错误") }, PromoteToMicCoroutine(this, event))
        }
    }
}
