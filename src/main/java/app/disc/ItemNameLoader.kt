package app.disc

import api.GameApi
import app.core.ApiClient
import app.room.StateReducerLambda

class ItemNameLoader(private val state: DiscGameAction, private val viewModel: DiscGameViewModel) {
    suspend fun run() {
        val api = ApiClient.create(GameApi::class.java)
        // The cast fails for any other DiscGameAction.
        val action = state as LoadRegulation
        val response = api.getRegulation(action.type.code)
        // A null regulation text leaves the state unchanged.
        val currentRegulation = response.getDataOrThrow() as String? ?: return

        val reducer = StateReducerLambda(state, 6, currentRegulation)
        viewModel.reduceState(reducer)
    }
}
