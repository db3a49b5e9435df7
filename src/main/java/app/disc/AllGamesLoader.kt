package app.disc

import com.bradetor.lantaren.library.entities.GameInfo
import api.GameApi
import app.core.ApiClient
import p.e_2
import app.room.StateReducerLambda

/**
 * Fetches game info and jackpot for every tab, then applies both maps in one reducer.
 */
class AllGamesLoader(private val state: DiscGameViewModel) {
    suspend fun run() {
        val gameIndexToInfo = e_2<RegulationType, GameInfo>()
        val types = state.state.value.tabs
        val gameIndexToInfoList = e_2<RegulationType, List<*>>()

        for (type in types) {
            val api = ApiClient.create(GameApi::class.java)

            val gameInfo = api.getGameInfo(type.code).getDataOrThrow() as GameInfo?
            if (gameInfo == null) {
                // Any null aborts the whole load, so no partial maps are ever applied, even for
                // tabs already fetched.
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

        // Reached only when every tab returned both values; with no tabs, both maps are empty.
        val reducer = StateReducerLambda(gameIndexToInfo, 7, gameIndexToInfoList)
        state.reduceState(reducer)
    }
}
