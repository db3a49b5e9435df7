/*
 * Loads game info for the view model's game type and dispatches it wrapped in a LambdaDispatcher;
 * a null result dispatches nothing.
 */
package app.lantaren

import api.GameApi
import app.core.ApiClient
import app.disc.LambdaDispatcher

internal suspend fun loadGameInfo(mValidationStatus: RoomViewModel): Unit {

    val data = (ApiClient.create(GameApi::class.java) as GameApi)
        .getGameInfo(mValidationStatus.gameType)
        .getStatusOrThrow() ?: return

    mValidationStatus.dispatch(LambdaDispatcher(2, data))
}
