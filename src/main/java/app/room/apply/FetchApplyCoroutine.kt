package app.room.apply

import androidx.compose.ui.platform.m0_2
import api.AssociationApi
import app.core.ApiClient
import app.core.BaseViewModel

/**
 * Marks the fetch as started before the request, so the state changes even if nothing comes back.
 */
fun fetchApply(viewModel: GuildViewModel, id: String) = viewModel.launch {
    viewModel.reduceState(ApplyReducers.beforeFetch)
    val result = ApiClient.getApiService<AssociationApi>().getAssociationApply(id)
    // A null apply ends here, so neither the state update nor the fetched event happens.
    val apply = result.getDataOrThrow() ?: return@launch
    viewModel.reduceState(m0_2(28, apply))
    // Posted only after the apply is in state, so listeners read the new data.
    BaseViewModel.postEvent(viewModel, ApplyFetchedEvent)
}
