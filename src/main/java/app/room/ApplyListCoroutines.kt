package app.room

import androidx.collection.ArrayMap
import api.RoomApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/*
 * The seat-application list's actions (LiveRoomViewModel): accepting an applicant puts them on the
 * seat they applied for (live_room_seat/admin_operate, operate 0, scene 1: an application), removing
 * drops the application (live_room/delete_apply); either way the applicant leaves the list.
 */

/** Accepts the applicant of an AcceptEvent. */
class SceneOperateCoroutine(private val viewModel: LiveRoomViewModel, private val event: SeatHolder) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LiveRoomViewModel, event: SeatHolder, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, event)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only an AcceptEvent may reach this coroutine; any other SeatHolder fails the cast.
        val user = (event as AcceptEvent).user
        val params = ArrayMap<String, Any?>()
        params["liveRoomId"] = viewModel.liveRoomId
        params["groupId"] = viewModel.roomTitle
        params["operate"] = 0
        params["scene"] = 1
        params["operatedAccount"] = user.account
        params["seatNumber"] = user.seatNumber
        // A failed request throws here, so the applicant stays in the list.
        ApiClient.create(RoomApi::class.java).operateAdmin(params).getDataOrThrow()
        // The list is reduced only after the server accepted. The cast is needed because
        // reduceState takes an untyped reducer.
        @Suppress("UNCHECKED_CAST")
        viewModel.reduceState(RemoveUserFromListUpdate(event, 0) as (Any?) -> Any?)
    }
}

/** Removes the application of a CloseEvent's applicant. */
class UserAccountCoroutine(private val viewModel: LiveRoomViewModel, private val event: SeatHolder) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LiveRoomViewModel, event: SeatHolder, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, event)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a CloseEvent may reach this coroutine; any other SeatHolder fails the cast.
        val user = (event as CloseEvent).user
        val params = ArrayMap<String, Any?>()
        params["liveRoomId"] = viewModel.liveRoomId
        params["groupId"] = viewModel.roomTitle
        params["applyAccount"] = user.account
        // A failed request throws here, so the application stays listed.
        ApiClient.create(RoomApi::class.java).deleteApply(params).getDataOrThrow()
        @Suppress("UNCHECKED_CAST")
        viewModel.reduceState(RemoveUserFromListUpdate(event, 1) as (Any?) -> Any?)
    }
}
