/*
 * First updates the state with the first flag set to true. It then fetches the association apply
 * for id, stores it with both flags false, and posts GuildLoadEvent.
 */
package app.room.apply

import api.AssociationApi
import app.core.ApiClient
import app.core.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class FetchApplyCoroutine(val viewModel: GuildViewModel, val id: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    viewModel.setState { JoinGuildState.copy(it as JoinGuildState, true, false, null, 6) }
    val result = ApiClient.create(AssociationApi::class.java).getAssociationApply(id)
    // If the data is null, the method returns without the second state update or the event.
    val apply = result.getDataOrThrow() ?: return
    viewModel.setState { JoinGuildState.copy(it as JoinGuildState, false, false, apply, 2) }
    // The guild is known now: ask whether the user leads it (GuildLoadEvent).
    BaseViewModel.postEvent(viewModel, GuildLoadEvent.INSTANCE)
    }
}
