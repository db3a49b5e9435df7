package app.guild.leader

import api.AssociationApi
import app.core.ApiHolder
import androidx.compose.ui.platform.m0_2

class GuildLeaderLoader(private val viewModel: LeaderStore) {
    suspend fun load() {
        val api = ApiHolder.create(AssociationApi::class.java)
        val response = api.getAssociationLeader()
        // A null leader leaves the existing state in place.
        val leader = response.getDataOrThrow() ?: return
        // Slot 29 of the store state takes the loaded leader.
        viewModel.setState(m0_2(29, leader))
    }
}
