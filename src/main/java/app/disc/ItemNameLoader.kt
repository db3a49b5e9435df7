/*
 * Fetches the regulation text for the type carried by a LoadRegulation action and adds it to the
 * state's regulation map under that type. Other entries are kept, and a null response ends the run
 * with no state change.
 */
package app.disc

import kotlinx.coroutines.CoroutineScope
import api.GameApi
import app.core.ApiClient
import params.ParamMap

class ItemNameLoader(private val state: DiscGameAction, private val viewModel: DiscGameViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(state: DiscGameAction, viewModel: DiscGameViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(state, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(GameApi::class.java)
        // The action must be a LoadRegulation; any other DiscGameAction throws ClassCastException.
        val action = state as LoadRegulation
        val response = api.getRegulation(action.type.code)
        val currentRegulation = response.getDataOrThrow() as String? ?: return

        // Existing entries are copied into a fresh ParamMap before the new one is set, so loading
        // the same type again replaces its earlier text.
        val reducer = { s: Any? -> DiscGameState.copy(s as DiscGameState, false, null, null, ParamMap().apply { putAll((s as DiscGameState).regulation); (this as MutableMap<Any, Any?>)[action.type] = currentRegulation }, null, false, false, 239) }
        viewModel.reduceState(reducer)
    }
}
