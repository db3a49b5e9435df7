/*
 * Asks the server whether the user leads the given association and stores the boolean answer as
 * the room view model's state. A null answer leaves the state unchanged.
 */
package guild.ui

import api.AssociationApi
import app.core.ApiHolder

class BooleanResultSuspend(
    private val params: GuildAction,
    private val state: GuildRoomViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ApiHolder.api.create(AssociationApi::class.java)
            .judgeUser((params as IsGuildLeaderEvent).associationId)
            .getDataOrThrow()?.let { isLeader ->
                state.setState { isLeader }
            }
    }
}
