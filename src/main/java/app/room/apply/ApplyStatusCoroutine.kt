/*
 * Reads the apply's association id from the guild state, calls judgeUser with it and stores the
 * returned flag in a copied JoinGuildState.
 */
package app.room.apply

import api.AssociationApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

class ApplyStatusCoroutine(val viewModel: GuildViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Returns early when there is no apply or no id. The cast throws if the state is not a
    // JoinGuildState.
    val id = (viewModel.state.value as JoinGuildState).associationApply?.associationId ?: return
    val result = ApiClient.create(AssociationApi::class.java).judgeUser(id)
    val isLeader = result.getDataOrThrow() ?: return
    viewModel.setState { JoinGuildState.copy(it as JoinGuildState, false, isLeader, null, 5) }
    }
}
