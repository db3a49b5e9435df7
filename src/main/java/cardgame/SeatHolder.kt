package cardgame

import api.GameApi
import app.core.ApiClient
import app.util.ParamMap
import com.bradetor.lantaren.library.entities.GameInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The card game's first load (Init): game info and jackpot of every tab, applied together in one
 * state update; a null answer for any tab drops the whole load.
 */
class SeatHolder(private val viewModel: CardGameViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and dropped, so both constructors build the same job.
     */
    constructor(viewModel: CardGameViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(GameApi::class.java)
        val infoMap = ParamMap()
        val awardMap = ParamMap()
        // The tabs are read once, from the state at the start.
        for (type in (viewModel.state.value as CardGameState).tabs) {
            type as GameType
            // The requests run one after another, info then jackpot for each tab. A null answer
            // returns early and drops every tab already fetched.
            infoMap[type] = api.getGameInfo(type.code).getDataOrThrow() as GameInfo? ?: return
            awardMap[type] = api.getJackpot(type.code).getDataOrThrow() as List<*>? ?: return
        }
        viewModel.reduceState { s ->
            s as CardGameState
            // Bits 1, 2, 16 and 32 keep started, tabs, regulation and winner.
            CardGameState.copy(s, false, infoMap, awardMap, null, null, 51)
        }
    }
}
