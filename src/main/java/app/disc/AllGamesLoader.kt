/*
 * Loads the game info and the jackpot list for every regulation type listed in the current state's
 * tabs, using GameApi. Results are gathered in two maps keyed by type. The state is reduced once,
 * only after every type has returned data. A null result for any type ends the run with no state
 * change, and an error thrown by getDataOrThrow propagates to the caller.
 */
package app.disc

import kotlinx.coroutines.CoroutineScope
import com.bradetor.lantaren.library.entities.GameInfo
import api.GameApi
import app.core.ApiClient
import p.e_2
import params.ParamMap

class AllGamesLoader(private val state: DiscGameViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(state: DiscGameViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(state)

    override suspend fun invoke(scope: CoroutineScope) {
        val gameIndexToInfo = androidx.collection.ArrayMap<RegulationType, GameInfo>()
        // Assumes the current state is already a DiscGameState whose tabs hold RegulationType
        // values; any other state fails with ClassCastException.
        val types = (state.state.value as DiscGameState).tabs as List<RegulationType>
        val gameIndexToInfoList = androidx.collection.ArrayMap<RegulationType, List<*>>()

        for (type in types) {
            val api = ApiClient.create(GameApi::class.java)

            val gameInfo = api.getGameInfo(type.code).getDataOrThrow() as GameInfo?
            if (gameInfo == null) {
                // Returning here drops the entries gathered for earlier types, so partial results
                // never reach the state.
                return
            }
            gameIndexToInfo.put(type, gameInfo)

            val jackpotApi = ApiClient.create(GameApi::class.java)
            val infoList = jackpotApi.getJackpot(type.code).getDataOrThrow() as List<*>?
            if (infoList == null) {
                return
            }
            gameIndexToInfoList.put(type, infoList)
        }

        // Each map is copied into a fresh ParamMap, and the reducer receives the state current at
        // reduction time rather than the one read above.
        val reducer = { s: Any? -> DiscGameState.copy(s as DiscGameState, false, ParamMap().apply { putAll(gameIndexToInfo as Map<String, Any>) }, ParamMap().apply { putAll(gameIndexToInfoList as Map<String, Any>) }, null, null, false, false, 243) }
        state.reduceState(reducer)
    }
}
