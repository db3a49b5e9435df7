package cardgame

import api.GameApi
import app.core.ApiClient
import app.util.ParamMap
import kotlinx.coroutines.CoroutineScope

/**
 * LoadAward: fetches the jackpot (award list) of the event's game type (GET games/jackpot/{type})
 * and caches it in the state's award map; a null list leaves the state as it is.
 */
class LoadAwardCoroutine(
    private val event: GameEvent,
    private val viewModel: CardGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(event: GameEvent, viewModel: CardGameViewModel, completion: Any?) : this(event, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only LoadAward events belong here; any other event throws on the cast.
        val type = (event as LoadAward).type
        // A null list returns early, which leaves the cached awards as they were.
        val awards = ApiClient.create(GameApi::class.java).getJackpot(type.code).getDataOrThrow() as List<*>? ?: return
        viewModel.reduceState { s ->
            s as CardGameState
            val award = ParamMap()
            award.putAll(s.award)
            // Replaces any earlier list for this type and keeps the other types' entries.
            award[type] = awards
            // Bits 1, 2, 4, 16 and 32 keep all but the award map.
            CardGameState.copy(s, false, null, award, null, null, 55)
        }
    }
}
