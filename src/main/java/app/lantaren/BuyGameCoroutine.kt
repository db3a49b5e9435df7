/*
 * Sends a ticket exchange built from orderStatus and the view model's game type, checks the reply
 * status, then dispatches BuyGameAction and shows a success toast.
 */
package app.lantaren

import treegame.TreeGameViewModel as RoomViewModel
import api.GameApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.GameInfo
import purchase.BuyGameAction
import request.RequestBuilder
import toast.ToastHelper

internal suspend fun buyGame(
    orderStatus: Int,
    txStatus: RoomViewModel,
    regulationHtml: GameInfo,
): Unit {

    val raw = RequestBuilder.params(Unit)

    raw.apply {
        RequestBuilder.putNumber(orderStatus, this, "number")
        put("type", txStatus.gameType)
    }

    val body = (ApiClient.create(GameApi::class.java) as GameApi)
        .exchangeTicket(raw)

    // The returned value is unused; the dispatch and toast run only after this call returns.
    body.getStatusOrThrow()

    txStatus.dispatch(BuyGameAction(regulationHtml, orderStatus, 8))

    ToastHelper.show("购买成功!")
}
