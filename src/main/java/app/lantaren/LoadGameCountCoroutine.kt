/*
 * Launches a coroutine on the view model that requests counts and then the probability. It reduces
 * the state with GameResultReducer and then sends a GameResultEvent.
 */
package app.lantaren

import treegame.TreeGameViewModel as RoomViewModel
import api.GameApi
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameSpec
import app.core.ApiClient
import params.ParamMap
import state.GameResultReducer

fun loadGameCount(
    viewModel: RoomViewModel,
    type: GameType,
    game: GameSpec,
    info: GameInfo
) = viewModel.launch {
    val params = ParamMap().also {
        it["roomId"] = viewModel.roomId
        it["groupId"] = viewModel.groupId
        it["type"] = type.value
        it["count"] = game.count
    }
    // If either request gives null data, the coroutine returns before the state or the event is
    // touched.
    val counts = ApiClient.create(GameApi::class.java).getCounts(params).getDataOrThrow() ?: return@launch
    val probability = ApiClient.create(GameApi::class.java).getProbability().getDataOrThrow() ?: return@launch
    viewModel.reduceState(GameResultReducer(info, game, probability))
    viewModel.sendEvent(GameResultEvent(game, counts, type))
}
