package app.room

import com.bradetor.lantaren.library.entities.OnlineUser
import kotlinx.coroutines.CoroutineScope

/**
 * Sets (ClickAdminEvent2 true: setNum 0) or cancels (false: setNum 1) the card's user as an admin
 * of the room (live_room/set_admin), then toasts and shows the new role on the card.
 */
class SetAdminCoroutine(
    private val user: OnlineUser,
    private val event: AdminEvent,
    private val viewModel: AdminViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fourth argument is ignored; it only lets callers pass four arguments.
     */
    constructor(user: OnlineUser, event: AdminEvent, viewModel: AdminViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(user, event, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only ClickAdminEvent2 is accepted; any other AdminEvent throws a ClassCastException
        // before the request is sent.
        val admin = (event as ClickAdminEvent2).admin
        val map = RequestBuilder.newParams(null)
        map["liveRoomId"] = viewModel.roomId
        map["groupId"] = viewModel.roomTitle
        map["assigneeAccount"] = user.account
        // setNum is inverted: 0 sets the admin, 1 cancels it.
        RequestBuilder.putInt(if (admin) 0 else 1, map, "setNum")
        ApiClient.create(RoomApi::class.java).setAdmin(map).getDataOrThrow()
        Toast.show(if (admin) "${user.nickname}已设为管理员！" else "${user.nickname}已取消管理员！")
        // Reached only after the request succeeds; a failure throws from getDataOrThrow, which
        // skips both the toast and the card update.
        viewModel.setState(AdminStateUpdater(user, event, 0))
    }
}
