package cardgame

import api.GameApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * LoadWinnerList: fetches the winners of the event's game type in the view model's room (POST
 * games/winners) and puts them in the state's winner list.
 */
class LoadWinnerListCoroutine(
    private val event: GameEvent,
    private val viewModel: CardGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and dropped, so both constructors build the same job.
     */
    constructor(event: GameEvent, viewModel: CardGameViewModel, completion: Any?) : this(event, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any?>()
        params["roomId"] = viewModel.roomId
        params["type"] = (event as LoadWinnerList).type.code
        // A null list returns without touching the state. roomId is put into params even when it
        // is null.
        val winners = ApiClient.create(GameApi::class.java).getWinners(params).getDataOrThrow() as List<*>? ?: return
        // Bits 1, 2, 4, 8 and 16 keep all but the winner list.
        viewModel.reduceState { s -> CardGameState.copy(s as CardGameState, false, null, null, null, winners, 31) }
    }
}
