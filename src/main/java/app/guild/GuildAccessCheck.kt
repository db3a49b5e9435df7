/*
 * Asks AssociationApi.judgeUser about the guild id carried by the event, which must be an
 * IsGuildLeader or the cast fails. On a non-null Boolean it copies that value into the store's
 * GuildListState and then sends a true effect.
 */
package app.guild

import api.AssociationApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

class GuildAccessCheck(
    val associationId: GuildEvent,
    val store: GuildListViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(associationId: GuildEvent, store: GuildListViewModel, completion: Any?) : this(associationId, store)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(AssociationApi::class.java)
        val guildId = (associationId as IsGuildLeader).associationId
        // ask the server whether the user leads this guild
        val result = api.judgeUser(guildId)
        // A null result leaves both the state and the effects untouched.
        val judge = result.getDataOrThrow() as Boolean?
        if (judge != null) {
            val isLeader: Boolean = judge
            store.setState { GuildListState.copy(it as GuildListState, false, false, isLeader, null, 11) }
            store.sendEffect(true)
        }
    }
}
