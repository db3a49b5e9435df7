package cardgame

import api.GameApi
import app.core.ApiClient
import app.util.ParamMap
import kotlinx.coroutines.CoroutineScope

/**
 * LoadRegulation: fetches the rules text of the event's game type (GET games/regulation/{type})
 * and caches it in the state's regulation map; a null text leaves the state as it is.
 */
class LoadRegulationCoroutine(
    private val event: GameEvent,
    private val viewModel: CardGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and dropped, so both constructors build the same job.
     */
    constructor(event: GameEvent, viewModel: CardGameViewModel, completion: Any?) : this(event, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val type = (event as LoadRegulation).type
        // A null body returns before reduceState and leaves the state as it is, while an error
        // from getDataOrThrow leaves the coroutine.
        val text = ApiClient.create(GameApi::class.java).getRegulation(type.code).getDataOrThrow() as String? ?: return
        viewModel.reduceState { s ->
            s as CardGameState
            // Building a new map leaves the old state's map untouched. A text already held for
            // this type is replaced.
            val regulation = ParamMap()
            regulation.putAll(s.regulation)
            regulation[type] = text
            // Bits 1, 2, 4, 8 and 32 keep all but the regulation map.
            CardGameState.copy(s, false, null, null, regulation, null, 47)
        }
    }
}
