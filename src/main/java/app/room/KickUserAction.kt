/*
 * Suspending action that asks the server to remove one online user from the view model's room,
 * then shows a toast with that user's nickname.
 */
package app.room

import com.bradetor.lantaren.library.entities.OnlineUser
import kotlinx.coroutines.CoroutineScope

class KickUserAction(
    private val onlineUser: OnlineUser,
    private val viewModel: AdminViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra completion argument is ignored, and this constructor only forwards to the primary
     * one.
     */
    constructor(onlineUser: OnlineUser, viewModel: AdminViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(onlineUser, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val map = RequestBuilder.newParams(null)
        map.put("liveRoomId", viewModel.roomId)
        map.put("groupId", viewModel.roomTitle)
        map.put("assigneeAccount", onlineUser.account)
        // If this call throws, the toast below is skipped and the exception reaches the caller.
        ApiClient.create(RoomApi::class.java).kickOutRoom(map).getDataOrThrow()
        Toast.show("${onlineUser.nickname}已踢出房间！")
    }
}
