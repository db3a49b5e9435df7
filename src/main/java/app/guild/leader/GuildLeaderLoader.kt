/*
 * Fetches the association leader and replaces the store's state with it; a null result leaves the
 * state unchanged.
 */
package app.guild.leader

import api.AssociationApi
import app.core.ApiHolder

class GuildLeaderLoader(private val viewModel: LeaderStore) {
    suspend fun load() {
        val api = ApiHolder.create(AssociationApi::class.java)
        val response = api.getAssociationLeader()
        val leader = response.getDataOrThrow() ?: return
        viewModel.setState { LeaderState(leader) }
    }
}
