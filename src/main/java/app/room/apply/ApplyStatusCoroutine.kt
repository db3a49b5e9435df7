package app.room.apply

import androidx.compose.ui.platform.m0_2
import api.AssociationApi
import app.core.ApiClient

/**
 * Does nothing when there is no pending association apply, so no request is made without an id.
 */
fun GuildViewModel.applyStatus() = launch {
    val id = state.value.associationApply?.associationId ?: return@launch
    val result = ApiClient.getApiService<AssociationApi>().judgeUser(id)
    reduceState(m0_2(27, result.getDataOrThrow()))
}
