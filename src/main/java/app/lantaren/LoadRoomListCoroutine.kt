/*
 * Fetches the jackpot for one room list entry by its data id and dispatches the result, with the
 * item, through StateReducerLambda.
 */
package app.lantaren

import api.GameApi
import app.core.ApiClient
import app.room.StateReducerLambda

internal suspend fun loadRoomList(
    txStatus: RoomListItem,
    mValidationStatus: RoomViewModel,
): Unit {

    // The cast throws ClassCastException if the item is not a RoomListEntry.
    val response = (ApiClient.create(GameApi::class.java) as GameApi)
        .getJackpot(
            (txStatus as RoomListEntry).data.id,
        )

    val code = response.getStatusOrThrow() ?: return

    val orderStatus = StateReducerLambda(txStatus, 8, code)

    mValidationStatus.dispatch(orderStatus)
}
