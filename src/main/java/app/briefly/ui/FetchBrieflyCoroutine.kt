package app.briefly.ui

import api.AssociationApi
import app.core.ApiClient

internal suspend fun fetchBriefly(viewModel: BrieflyViewModel, associationId: String) {
    viewModel.reduceState { state: Any? -> (state as BrieflyState).copy(refreshing = true) }
    val briefly = ApiClient.instance.create(AssociationApi::class.java).getAssociationBrief(associationId).getDataOrThrow()
    // A null result keeps the brief shown before and ends the loading state.
    if (briefly != null) {
        viewModel.reduceState(BrieflyStateFactory(0, briefly))
        return
    }
    viewModel.reduceState { state: Any? -> (state as BrieflyState).copy(refreshing = false) }
}
