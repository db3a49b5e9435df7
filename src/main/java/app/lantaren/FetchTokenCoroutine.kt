/*
 * Fetches the regulation for the view model's game type and dispatches it as a TokenAction; a null
 * result dispatches nothing.
 */
package app.lantaren

import treegame.TreeGameViewModel as RoomViewModel
import api.GameApi
import app.actions2.TokenAction
import app.core.ApiClient

internal suspend fun fetchToken(txStatus: RoomViewModel): Unit {

    val data = (ApiClient.create(GameApi::class.java) as GameApi)
        .getRegulation(txStatus.gameType)
        .getStatusOrThrow() ?: return

    txStatus.dispatch(TokenAction(data, 4))
}
