/*
 * Lifts the mute on one room member. It posts the room id, the group id, the member's account and
 * isProhibition 0 to setProhibition, then shows a toast naming the member and updates the local
 * mute state.
 */
package app.room

import androidx.collection.ArrayMap
import api.RoomApi
import app.core.ApiClient
import app.effects.UpdateMuteLocalState
import app.toast.ToastHelper
import kotlinx.coroutines.CoroutineScope

class MuteUserCoroutine(
    val room: RoomInitViewModel,
    val member: MuteMember,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The third argument is ignored; this builds the same object as the primary constructor.
     */
    constructor(room: RoomInitViewModel, member: MuteMember, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(room, member)

    override suspend fun invoke(scope: CoroutineScope) {
        val params = ArrayMap<String, Any?>()
        params.put("liveRoomId", room.roomId)
        params.put("groupId", room.groupId)
        params.put("assigneeAccount", (member as MuteMemberItem).account.account)
        params.put("isProhibition", 0)
        // If this call throws, the toast and the setState below are skipped, so local state
        // changes only after the request returns.
        ApiClient.create(RoomApi::class.java).setProhibition(params).getDataOrThrow()

        ToastHelper.show((member as MuteMemberItem).account.nickname + "已取消禁言！")

        room.setState(UpdateMuteLocalState(26, member))
    }
}
