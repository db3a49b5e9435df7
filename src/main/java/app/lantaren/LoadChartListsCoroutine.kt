/*
 * Requests winners three times with one shared parameter map, changing only chartType from 1 to 2
 * to 3, and dispatches the three results together in one CardStateUpdate.
 */
package app.lantaren

import treegame.TreeGameViewModel as RoomViewModel
import api.GameApi
import app.core.ApiClient
import cardgame.CardStateUpdate
import request.RequestBuilder

internal suspend fun loadChartLists(txStatus: RoomViewModel) {

    val raw = RequestBuilder.params(Unit).apply {
        put("roomId", txStatus.roomId)
        put("type", txStatus.gameType)
        put("chartType", 1)
    }

    val api = ApiClient.create(GameApi::class.java) as GameApi

    val response = api.getWinners(raw)

    // Any null result returns early, so the state is updated only when all three calls give a
    // value.
    val orderCode = response.getStatusOrThrow() ?: return

    RequestBuilder.putNumber(2, raw, "chartType")
    val response2 = (ApiClient.create(GameApi::class.java) as GameApi).getWinners(raw)
    val orderStatus2 = response2.getStatusOrThrow() ?: return

    RequestBuilder.putNumber(3, raw, "chartType")
    val response3 = (ApiClient.create(GameApi::class.java) as GameApi).getWinners(raw)
    val orderStatus3 = response3.getStatusOrThrow() ?: return

    // The results are passed in the order chartType 1, then 3, then 2.
    txStatus.dispatch(
        CardStateUpdate(
            orderCode, orderStatus3, orderStatus2,
            1
        )
    )
}
